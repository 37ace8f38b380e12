package app.ui.settings;

import C.E1_2;
import C.Z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button content for the account actions: kind picks the label, loading shows a progress indicator instead. */
public final class AccountButtonContent implements Function3 {
    /**
     * 0 selects "Send reset link", 1 "Connect", 2 "Update password" and 3 "Manage billing". Any
     * other value selects "Resend verification email".
     */
    public final int kind;
    public final boolean loading;

    public AccountButtonContent(int kind, boolean loading) {
        this.kind = kind;
        this.loading = loading;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.p_2 composer = (F.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // The branch is skipped only when changed & 17 equals 16 and composer.x() holds.
                // Flags 16 can skip; flags 17 give 17 and always draw.
                if ((changed & 17) != 16 || !composer.x()) {
                    // Each loading and label branch opens with composer.Q and its own key and
                    // closes with composer.p(false). Keep each pair balanced.
                    if (this.loading) {
                        composer.Q(1952759317);
                        Z0_2.a(androidx.compose.foundation.layout.b_2.f(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(1953028645);
                        E1_2.b("Send reset link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                if ((changed & 17) != 16 || !composer.x()) {
                    if (this.loading) {
                        composer.Q(1873445393);
                        // Unlike the other kinds, this indicator is sized 20 and takes color b,
                        // because it sits inside the connect button.
                        Z0_2.a(androidx.compose.foundation.layout.c_2.g(R.m_2.a, 20), ((C.G_2) composer.k(C.I_2.a)).b, 2, 0L, 0, composer, 390, 24);
                        composer.p(false);
                    } else {
                        composer.Q(1873700988);
                        E1_2.b("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 2:
                if ((changed & 17) != 16 || !composer.x()) {
                    if (this.loading) {
                        composer.Q(-1107220271);
                        Z0_2.a(androidx.compose.foundation.layout.b_2.f(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(-1106970411);
                        E1_2.b("Update password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 3:
                if ((changed & 17) != 16 || !composer.x()) {
                    // Kind 3 never shows an indicator. Loading only swaps the label to "Opening…",
                    // so no Q/p pair is needed around it.
                    E1_2.b(this.loading ? "Opening\u2026" : "Manage billing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                if ((changed & 17) != 16 || !composer.x()) {
                    if (this.loading) {
                        composer.Q(1559484947);
                        Z0_2.a(androidx.compose.foundation.layout.b_2.f(4), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(1559735117);
                        E1_2.b("Resend verification email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
