/*
 * Builds a padded card whose text and single button depend on whether the plan has expired. When
 * isExpiredPlan is true it shows two lines of guidance and a full-width button that runs onRenew.
 * Otherwise it shows one line asking the user to subscribe and a full-width button that runs
 * onSubscribe. Each invocation takes a composer and a changed mask, opens one column layout node,
 * emits the chosen branch inside its own replace group, then closes the node. Both buttons share
 * the enabled flag and use a corner radius equal to the column spacing.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import runtime.Updater;
import util.SharedHelpers;

public final class PlanExpiredCard implements Function2 {
    /**
     * Selects the branch. It is read once per composition, so a change only shows after the card
     * recomposes.
     */
    public final boolean isExpiredPlan;
    /**
     * Click handler for the expired-plan button; it is never wired to anything when isExpiredPlan
     * is false.
     */
    public final Function0 onRenew;
    /**
     * Passed as the enabled argument of whichever button is shown, so false disables both renew
     * and subscribe.
     */
    public final boolean enabled;
    public final Function0 onSubscribe;

    public PlanExpiredCard(boolean isExpiredPlan, Function0 onRenew, boolean enabled, Function0 onSubscribe) {
        this.isExpiredPlan = isExpiredPlan;
        this.onRenew = onRenew;
        this.enabled = enabled;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When the low two bits of the changed mask equal 2 and the composer may skip, the body is
        // skipped and the previously emitted card stays as it is. Otherwise the whole card is
        // emitted again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // The same 12 drives both the column's vertical gap and the button's corner radius, so
            // changing it alters both.
            float spacing = 12;
            MeasurePolicy measurePolicy = SharedHelpers.spacedColumnPolicy(spacing, composer, 6);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Column node
            composer.startReusableNode();
            // On first composition a new layout node is created with the platform constructor; on
            // recomposition the existing node is reused. Either way it must be closed by the
            // endNode call after the branch, or the node tree goes out of step.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are pushed to the node before its children are
            // emitted, so the column lays them out with the 12 spacing.
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value no longer
            // matches, which avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean isExpiredPlan = this.isExpiredPlan;
            boolean enabled = this.enabled;
            if (isExpiredPlan) {
                // The two branches use different group keys, so toggling isExpiredPlan replaces
                // the card's children instead of trying to reuse them across branches.
                composer.startReplaceGroup(-1827777231);
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                TextStyle categoryKey = ((Typography) composer.consume(localTypography)).getBodyLarge();
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                material.TextKt.text("Your plan has expired.", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, categoryKey, composer, 6, 0, 65530);
                TextStyle key = ((Typography) composer.consume(localTypography)).getBodySmall();
                material.TextKt.text("Renew on the website to connect again.", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key, composer, 6, 0, 65530);
                FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(spacing);
                kotlin.jvm.functions.Function3 content = HomeScreenLambdas.manageBillingLabel;
                // The button label comes from HomeScreenLambdas.manageBillingLabel, and
                // fillMaxWidth stretches the button across the padded column.
                ButtonKt.Button(this.onRenew, fillWidth, enabled, shape, null, null, null, null, null, content, composer, 805306416, 496);
                composer.endReplaceGroup();
            } else {
                // The non-expired branch shows one body-large line and a button wired to
                // onSubscribe instead of onRenew.
                composer.startReplaceGroup(-1826991629);
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                material.TextKt.text("Subscribe on vpn-service.example with this email, then return here to connect.", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(spacing);
                kotlin.jvm.functions.Function3 content = HomeScreenLambdas.openWebsiteLabel;
                ButtonKt.Button(onSubscribe, fillWidth, enabled, shape, null, null, null, null, null, content, composer, 805306416, 496);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above. It runs after either branch's endReplaceGroup,
            // so the groups stay nested inside the node.
            composer.endNode();
        }
        // Returns Unit whether the body was emitted or skipped.
        return Unit.INSTANCE;
    }
}
