/*
 * Renders the content of a referral reward surface from a ReferralMeResponse. Variant 0 gives the
 * not-eligible explanation, and any other value gives the eligible earnings summary.
 * ReferralScreenContent builds it with 0 when response.getEligible() is false and with 1
 * otherwise, wrapping each in a surface. Both branches open one padded column node, emit their
 * texts into it and close it with composer.endNode. The eligible branch also adds one line per
 * currency balance, or a single placeholder line when there are none.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import dev.sollanex.app.data.ReferralBalance;
import dev.sollanex.app.data.ReferralMeResponse;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import material.TextKt;

public final class ReferralRewardInfo implements Function2 {
    /**
     * Only 0 selects the not-eligible layout. Every other value, not only 1, falls to the default
     * branch.
     */
    public final int variant;
    /**
     * Both branches call getRatePercent on this without a null check, so it must be non-null.
     * ReferralScreenContent only builds this class when its response is non-null.
     */
    public final ReferralMeResponse response;

    /**
     * The response comes first and the variant second, which is the reverse of the field order.
     */
    public ReferralRewardInfo(ReferralMeResponse referralMeResponse, int variant) {
        this.variant = variant;
        this.response = referralMeResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReferralMeResponse response = this.response;
        switch (variant) {
            case 0:
                {
                    // Not eligible: explain what is needed before inviting
                    Composer composer = (Composer) obj;
                    // The body is emitted unless the low two bits of the flag int are exactly 2
                    // and composer.getSkipping() returns true, in which case only composer.skipToGroupEnd() runs. For
                    // example, 6 & 3 = 2 can take that path, while 3 & 3 = 3 never does.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the same padding of 20 and spacing of 12 as the column in
                        // ReferralLinkCard variant 0.
                        ui.Modifier modifierF = androidx.compose.foundation.layout.Paddings.padding(20);
                        layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(12, composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifierMaterialize = ui.ComposedModifierKt.materializeModifier(composer, modifierF);
                        node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                        // This opens a node, through composer.createNode(nodeFactory) on the composer.getInserting()
                        // path or composer.useNode() otherwise. It stays open until the
                        // composer.endNode() at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                        node.NodeSetter nodeSetter = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // The key hash is written again only when composer.getInserting() is set or the stored
                        // value differs from compositeKeyHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, modifierMaterialize);
                        TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                        // A fixed title tells the user that a plan is needed before inviting.
                        TextKt.text("Buy a plan to start inviting", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        // The rate percent is placed between two literals by SharedHelpers.concat.
                        // For example, a rate of 10 yields "...and earn 10% credit when friends
                        // pay."
                        String explanation = util.SharedHelpers.concat("Only users with an active Stripe subscription can share invite links and earn ",
                                response.getRatePercent(), "% credit when friends pay.");
                        TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                        TextKt.text(explanation, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 65530);
                        // Closes the column opened above, after both texts are inside it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Eligible: reward rate and earnings per currency
                    Composer composer = (Composer) obj;
                    // Uses the same skip test as the not-eligible branch: skipping happens only
                    // when the low two bits equal 2 and getSkipping is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ui.Modifier modifierF = androidx.compose.foundation.layout.Paddings.padding(20);
                        layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(12, composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifierMaterialize = ui.ComposedModifierKt.materializeModifier(composer, modifierF);
                        node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                        // Opens the column, which holds the title, the explanation and the balance
                        // lines. It is closed by the composer.endNode() at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy);
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                        node.NodeSetter nodeSetter = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                        }
                        runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, modifierMaterialize);
                        // With a rate of 10, the title reads "Earn 10% back".
                        String title = util.SharedHelpers.concat("Earn ", response.getRatePercent(), "% back");
                        TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                        TextKt.text(title, null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 65530);
                        // The same rate is inserted into the explanation, so the title and the
                        // body always show one value.
                        String explanation = util.SharedHelpers.concat("When friends pay through your link, ", response.getRatePercent(),
                                "% is credited to your Stripe account and later invoices shrink. You can also get this link on the website Promote page.");
                        TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                        TextKt.text(explanation, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 65530);
                        // An empty balance list yields exactly one placeholder line. Each branch
                        // opens a different composer.startReplaceGroup key and closes it with composer.endReplaceGroup()
                        // before the column's p(true).
                        if (response.getBalances().isEmpty()) {
                            // The empty and non-empty cases use distinct group keys, so the
                            // composer treats them as different groups when the list switches
                            // between empty and filled.
                            composer.startReplaceGroup(-1977971422);
                            TextStyle lineStyle = MaterialComponents.typography(composer).bodyLarge;
                            TextKt.text("No earnings yet", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, lineStyle, composer, 6, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1977613868);
                            // Each balance adds one text line, in the order that getBalances
                            // returns.
                            for (ReferralBalance balance : response.getBalances()) {
                                // Upper-casing with Locale.ROOT keeps the prefix free of
                                // device-locale case rules. For example, "usd" becomes "USD".
                                String currencyCode = balance.getCurrency().toUpperCase(Locale.ROOT);
                                // MoneyFormatter receives the original currency string and the
                                // earned amount in minor units. The line starts with the
                                // upper-cased code, for example "USD: " followed by the formatted
                                // amount and " earned".
                                String earnedLine = currencyCode + ": " + util.MoneyFormatter.format(balance.getCurrency(), balance.getEarnedMinor())
                                        + " earned";
                                Long stripeBalanceMinor = balance.getStripeBalanceMinor();
                                // The Stripe remainder is appended only when the balance is
                                // non-null and greater than zero. A null, zero or negative value
                                // leaves only the earned part. For example, 0 gives "USD: …
                                // earned" with nothing after it.
                                String line = stripeBalanceMinor != null && stripeBalanceMinor.longValue() > 0L
                                        ? earnedLine + " \u00b7 "
                                        + util.MoneyFormatter.format(balance.getCurrency(), stripeBalanceMinor.longValue())
                                        + " remaining on Stripe" : earnedLine;
                                TextStyle lineStyle = MaterialComponents.typography(composer).bodyLarge;
                                TextKt.text(line, null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, lineStyle, composer, 0, 0, 65530);
                            }
                            // Closes the non-empty group after the loop. This runs once, however
                            // many balances there are.
                            composer.endReplaceGroup();
                        }
                        // Closes the column after the balance group ends, so the groups nest
                        // inside the node.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
