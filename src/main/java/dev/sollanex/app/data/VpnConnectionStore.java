/*
 * Records whether a VPN connection was active, its region and the clock reading at connect time,
 * in a private plain preferences file. setConnected stamps all three values.
 * wasRebootedSinceConnect compares the stored reading with a fresh one from the injected clock,
 * and clear removes the three keys.
 */
package dev.sollanex.app.data;

import app.actions.DefaultValueSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnConnectionStore {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private static final String KEY_CONNECTED_REGION = "connected_region";
    private static final String KEY_ELAPSED_AT_CONNECT = "elapsed_at_connect";
    private static final String KEY_WAS_CONNECTED = "was_connected";
    private static final String PREFS_NAME = "tuno_vpn_connection";
    /**
     * Clock supplier whose result is read as a Number and converted to long. Both the connect
     * stamp and the reboot check call it.
     */
    private final Function0 elapsedRealtime;
    private final SharedPreferences prefs;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public VpnConnectionStore(Context context, Function0 elapsedRealtime) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(elapsedRealtime, "elapsedRealtime");
        this.elapsedRealtime = elapsedRealtime;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public VpnConnectionStore(Context context) {
        // Passes mask 2, so the default clock supplier replaces the null argument.
        this(context, null, 2, null);
    }

    public VpnConnectionStore(Context context, Function0 elapsedRealtime, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 is set, the passed clock is ignored and a DefaultValueSupplier is used
        // instead.
        this(context, (defaultsMask & 2) != 0 ? new DefaultValueSupplier(10) : elapsedRealtime);
    }

    public static long currentElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public final void clear() {
        // Removes only the three connection keys, leaving any other entries in the file in place.
        this.prefs.edit().remove(KEY_WAS_CONNECTED).remove(KEY_CONNECTED_REGION).remove(KEY_ELAPSED_AT_CONNECT).apply();
    }

    public final String getConnectedRegion() {
        return this.prefs.getString(KEY_CONNECTED_REGION, null);
    }

    public final boolean getWasConnected() {
        return this.prefs.getBoolean(KEY_WAS_CONNECTED, false);
    }

    public final void setConnected(String region) {
        Intrinsics.checkNotNullParameter(region, "region");
        // All three values go into one edit, so they are applied together.
        this.prefs.edit().putBoolean(KEY_WAS_CONNECTED, true).putString(KEY_CONNECTED_REGION, region).putLong(KEY_ELAPSED_AT_CONNECT, ((Number) this.elapsedRealtime.invoke()).longValue()).apply();
    }

    public final boolean wasRebootedSinceConnect() {
        // When no connection was recorded, no reboot is ever reported.
        if (!getWasConnected()) {
            return false;
        }

        // Elapsed realtime restarts at boot, so a smaller value means a reboot happened.
        long elapsedAtConnect = this.prefs.getLong(KEY_ELAPSED_AT_CONNECT, -1L);
        // Example: a stored 50000 with a current reading of 1200 gives true, and a missing stamp
        // (-1) also gives true. A current reading of 90000 gives false.
        return elapsedAtConnect < 0 || ((Number) this.elapsedRealtime.invoke()).longValue() < elapsedAtConnect;
    }
}
