// Readable name of androidx.security.crypto.MasterKey.Builder (security-crypto): hands on to it.
package security;

import android.content.Context;
import androidx.security.crypto.MasterKey;

public final class MasterKeyBuilder {
    private final MasterKey.Builder builder;

    public MasterKeyBuilder(Context context) {
        builder = new MasterKey.Builder(context);
    }

    /** The library's default scheme, AES-256 GCM. */
    public MasterKeyBuilder useDefaultScheme() {
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        return this;
    }

    public MasterKey build() {
        try {
            return builder.build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
