/*
 * Keeps a login session of access token, refresh token and email in preferences. By default these
 * live in the encrypted tuno_session file. save writes all three values and drops the legacy
 * auth_token key in one edit. load trims the values and returns a Session only when none is empty;
 * otherwise it returns null and wipes the store if the legacy key is present.
 */
package dev.sollanex.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import security.MasterKeyBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import secureprefs.EncryptedPrefsFactory;

public final class SessionStore {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_AUTH_TOKEN_LEGACY = "auth_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String PREFS_NAME = "tuno_session";
    private final SharedPreferences prefs;

    /**
     * A supplied preferences object is used as is. Only a null argument makes the constructor open
     * the encrypted file.
     */
    public SessionStore(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (sharedPreferences == null) {
            MasterKeyBuilder masterKeyBuilder = new MasterKeyBuilder(context);
            masterKeyBuilder.useDefaultScheme();
            sharedPreferences = EncryptedPrefsFactory.create(context, PREFS_NAME, masterKeyBuilder.build());
        }

        this.prefs = sharedPreferences;
    }

    public SessionStore(Context context) {
        this(context, null);
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of the mask is set, the preferences argument is
     * replaced with null, so the encrypted file is used.
     */
    public SessionStore(Context context, SharedPreferences sharedPreferences, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : sharedPreferences);
    }

    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    public final Session load() {
        String rawAccessToken = this.prefs.getString(KEY_ACCESS_TOKEN, null);
        // Values are trimmed, so a stored token made only of spaces counts as missing, and a
        // stored "  abc " comes back as "abc".
        String accessToken = rawAccessToken != null ? StringsKt.trim(rawAccessToken).toString() : null;
        if (accessToken == null) {
            accessToken = "";
        }

        String rawRefreshToken = this.prefs.getString(KEY_REFRESH_TOKEN, null);
        String refreshToken = rawRefreshToken != null ? StringsKt.trim(rawRefreshToken).toString() : null;
        if (refreshToken == null) {
            refreshToken = "";
        }

        String rawEmail = this.prefs.getString(KEY_USER_EMAIL, null);
        String email = rawEmail != null ? StringsKt.trim(rawEmail).toString() : null;
        if (email == null) {
            email = "";
        }

        // All three parts are required. For example, tokens present but no email yields null, and
        // the stored tokens stay untouched unless the legacy key exists.
        if (accessToken.length() != 0 && refreshToken.length() != 0 && email.length() != 0) {
            return new Session(accessToken, refreshToken, email);
        }

        // Incomplete session: drop data left over from the legacy token format
        if (this.prefs.contains(KEY_AUTH_TOKEN_LEGACY)) {
            // clear removes every key, including any new-format values saved alongside the legacy
            // one.
            clear();
        }

        return null;
    }

    public final void save(String accessToken, String refreshToken, String email) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(email, "email");
        // Values are stored untrimmed; trimming happens only in load. After any save the store no
        // longer holds the legacy key.
        this.prefs.edit().remove(KEY_AUTH_TOKEN_LEGACY).putString(KEY_ACCESS_TOKEN, accessToken).putString(KEY_REFRESH_TOKEN, refreshToken).putString(KEY_USER_EMAIL, email).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
