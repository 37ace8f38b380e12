package backend;

import java.time.Duration;
import java.time.Instant;

/** Test code's billing: the stand-in answers unpaid, and only this marks an account paid. */
public final class Billing {
    private Billing() {
    }

    public static void markPaid(BackendServer backend, String email) {
        backend.account(email).paidUntil = Instant.now().plus(Duration.ofDays(30));
    }

    /** The paid time runs out now. */
    public static void markExpired(BackendServer backend, String email) {
        backend.account(email).paidUntil = Instant.now().minusSeconds(1);
    }
}
