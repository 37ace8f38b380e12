// Readable name of androidx.security.crypto.EncryptedSharedPreferences.create (security-crypto): hands on
// to it with the library's recommended key and value schemes.
package secureprefs;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class EncryptedPrefsFactory {
    private EncryptedPrefsFactory() {
    }

    /**
     * Unlike EncryptedSharedPreferences.create, which throws these exceptions checked, this
     * rethrows them wrapped in IllegalStateException, and both schemes are fixed.
     */
    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey) {
        try {
            return EncryptedSharedPreferences.create(context, fileName, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
