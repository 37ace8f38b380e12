package app.ui.settings;

import C.E1_2;
import C.K1_2;
import C.L1_2;

import F.Y0_2;

import dev.sollanex.app.data.ReferralBalance;
import dev.sollanex.app.data.ReferralMeResponse;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the referral reward card. variant 0 renders the not-eligible text. Every other value
 * falls through to the eligible layout, so only 0 is special.
 */
public final class ReferralRewardInfo implements Function2 {
    public final int variant;
    public final ReferralMeResponse response;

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
                    F.p_2 composer = (F.p_2) obj;
                    // The body is emitted unless the low two bits of the flag int are exactly 2
                    // and composer.x() returns true, in which case only composer.L() runs. For
                    // example, 6 & 3 = 2 can take that path, while 3 & 3 = 3 never does.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        R.p_2 modifierF = androidx.compose.foundation.layout.b_2.f(20);
                        q.s_2 columnPolicy = B2.b_2.r(12, composer, 6);
                        int compositeKeyHash = composer.P_3;
                        F.o0_2 currentCompositionLocalMap = composer.m();
                        R.p_2 modifierMaterialize = R.a_2.d(composer, modifierF);
                        p0.i_2 nodeFactory = p0.j_2.b;
                        // This opens a node, through composer.l(nodeFactory) on the composer.O
                        // path or composer.c0() otherwise. It stays open until the
                        // composer.p(true) at the end of this branch.
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        F.d_2.P(composer, p0.j_2.f, columnPolicy);
                        F.d_2.P(composer, p0.j_2.e, currentCompositionLocalMap);
                        p0.h_2 nodeSetter = p0.j_2.g;
                        // The key hash is written again only when composer.O is set or the stored
                        // value differs from compositeKeyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            B2.b_2.u(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                        }
                        F.d_2.P(composer, p0.j_2.d, modifierMaterialize);
                        Y0_2 localTypography = L1_2.a;
                        y0.K_2 titleStyle = ((K1_2) composer.k(localTypography)).h;
                        Y0_2 localColors = C.I_2.a;
                        E1_2.b("Buy a plan to start inviting", null, ((C.G_2) composer.k(localColors)).q, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        // Both variants read getRatePercent() straight from the response, so the
                        // title and body always show the same rate.
                        String explanation = B2.b_2.h("Only users with an active Stripe subscription can share invite links and earn ",
                                response.getRatePercent(), "% credit when friends pay.");
                        y0.K_2 bodyStyle = ((K1_2) composer.k(localTypography)).k;
                        E1_2.b(explanation, null, ((C.G_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Eligible: reward rate and earnings per currency
                    F.p_2 composer = (F.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        R.p_2 modifierF = androidx.compose.foundation.layout.b_2.f(20);
                        q.s_2 columnPolicy = B2.b_2.r(12, composer, 6);
                        int compositeKeyHash = composer.P_3;
                        F.o0_2 currentCompositionLocalMap = composer.m();
                        R.p_2 modifierMaterialize = R.a_2.d(composer, modifierF);
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        F.d_2.P(composer, p0.j_2.f, columnPolicy);
                        F.d_2.P(composer, p0.j_2.e, currentCompositionLocalMap);
                        p0.h_2 nodeSetter = p0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            B2.b_2.u(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                        }
                        F.d_2.P(composer, p0.j_2.d, modifierMaterialize);
                        String title = B2.b_2.h("Earn ", response.getRatePercent(), "% back");
                        Y0_2 localTypography = L1_2.a;
                        y0.K_2 titleStyle = ((K1_2) composer.k(localTypography)).h;
                        Y0_2 localColors = C.I_2.a;
                        E1_2.b(title, null, ((C.G_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 65530);
                        String explanation = B2.b_2.h("When friends pay through your link, ", response.getRatePercent(),
                                "% is credited to your Stripe account and later invoices shrink. You can also get this link on the website Promote page.");
                        y0.K_2 bodyStyle = ((K1_2) composer.k(localTypography)).k;
                        E1_2.b(explanation, null, ((C.G_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 65530);
                        // An empty balance list yields exactly one placeholder line. Each branch
                        // opens a different composer.Q key and closes it with composer.p(false)
                        // before the column's p(true).
                        if (response.getBalances().isEmpty()) {
                            composer.Q(-1977971422);
                            y0.K_2 lineStyle = ((K1_2) composer.k(localTypography)).j;
                            E1_2.b("No earnings yet", null, ((C.G_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, lineStyle, composer, 6, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.Q(-1977613868);
                            for (ReferralBalance balance : response.getBalances()) {
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale, so a Turkish locale cannot turn "i" into a dotted
                                // capital. The formatter still receives the raw currency string.
                                String currencyCode = balance.getCurrency().toUpperCase(Locale.ROOT);
                                String earnedLine = currencyCode + ": " + Z2.a_2.u(balance.getCurrency(), balance.getEarnedMinor())
                                        + " earned";
                                Long stripeBalanceMinor = balance.getStripeBalanceMinor();
                                // The Stripe part is appended only for a positive balance; null, 0
                                // or a negative value leaves just the earned text. For example,
                                // usd with earned 500 and balance 200 gives "USD: <500 formatted>
                                // earned · <200 formatted> remaining on Stripe".
                                String line = stripeBalanceMinor != null && stripeBalanceMinor.longValue() > 0L
                                        ? earnedLine + " \u00b7 "
                                        + Z2.a_2.u(balance.getCurrency(), stripeBalanceMinor.longValue())
                                        + " remaining on Stripe" : earnedLine;
                                y0.K_2 lineStyle = ((K1_2) composer.k(L1_2.a)).j;
                                E1_2.b(line, null, ((C.G_2) composer.k(C.I_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, lineStyle, composer, 0, 0, 65530);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
