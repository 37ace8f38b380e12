// Stand-in for the device's Google sign-in service (the Credential Manager provider of Google Play
// services), which can't be had here. The credentials library finds it through the manifest
// meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY when the system credential service is
// unavailable. It answers a request for a Google ID token with a JWT-shaped, unsigned token for the
// account that accountChooser names (the start's console asks the user); no account is a cancel.
package googlesignin;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class GoogleCredentialProvider implements CredentialProvider {
    /**
     * Gives the e-mail of the Google account the user picks, or null (or blank) when the user
     * picks none. Called on the thread that asks for the credential. The console and tests set it.
     */
    public static volatile Supplier<String> accountChooser = () -> null;

    public GoogleCredentialProvider(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        boolean googleId = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            googleId |= GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType());
        }
        if (!googleId) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google ID token was asked for.")));
            return;
        }
        String email = accountChooser.get();
        if (email == null || email.isBlank()) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("No account was chosen.")));
            return;
        }
        String account = email.trim();
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(account)
                .setIdToken(idToken(account))
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    /** header.payload. with the account's claims, valid for an hour. */
    private static String idToken(String email) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString());
        claims.addProperty("email", email);
        claims.addProperty("email_verified", true);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Google sign-in stores no credentials.")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
