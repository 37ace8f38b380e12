/*
 * Persists a device identifier and secret in an encrypted preferences file named tuno_device. The
 * file is protected by a master key built with the default scheme. save writes both values in one
 * edit, the getters read them back as nullable strings, and clear wipes the whole file.
 */
package dev.sollanex.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import security.MasterKeyBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import secureprefs.EncryptedPrefsFactory;

public final class DeviceStore {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_SECRET = "device_secret";
    private final SharedPreferences prefs;

    public DeviceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MasterKeyBuilder masterKeyBuilder = new MasterKeyBuilder(context);
        masterKeyBuilder.useDefaultScheme();
        // The file is opened once per instance, and every read and write below goes through this
        // handle.
        prefs = EncryptedPrefsFactory.create(context, "tuno_device", masterKeyBuilder.build());
    }

    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    public final String getDeviceId() {
        return this.prefs.getString(KEY_DEVICE_ID, null);
    }

    public final String getDeviceSecret() {
        return this.prefs.getString(KEY_DEVICE_SECRET, null);
    }

    public final void save(String deviceId, String deviceSecret) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceSecret, "deviceSecret");
        // apply writes to disk asynchronously, but the new values are visible to the getters at
        // once.
        this.prefs.edit().putString(KEY_DEVICE_ID, deviceId).putString(KEY_DEVICE_SECRET, deviceSecret).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
