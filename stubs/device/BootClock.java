package device;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Stands in for the phone's clock since boot (SystemClock.elapsedRealtime) under Robolectric,
 * whose clock only goes on: it starts again from zero when the phone boots ([boot], at a reboot
 * of PhoneEvents). The rest of the clock is Robolectric's.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class BootClock extends ShadowPausedSystemClock {
    private static long bootNanos;

    /** The phone boots now. */
    public static void boot() {
        bootNanos = ShadowPausedSystemClock.elapsedRealtimeNanos();
    }

    @Implementation
    protected static long elapsedRealtime() {
        return elapsedRealtimeNanos() / 1_000_000;
    }

    @Implementation
    protected static long elapsedRealtimeNanos() {
        return ShadowPausedSystemClock.elapsedRealtimeNanos() - bootNanos;
    }
}
