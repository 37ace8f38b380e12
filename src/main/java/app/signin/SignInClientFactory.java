/*
 * Creates a client object for a given context, looper, settings and options, with kind picking the
 * client class. Kinds 0, 1, 5, 6 and 7 are served by h, and kinds 2, 3 and 4 by i. A kind not
 * handled by the method called falls through to the superclass version. SignInApis uses kind 1,
 * which builds a d_2 from GoogleSignInOptions.
 */
package app.signin;

import D1.n_2;
import D1.o_2;

import F1.d_2;

import H1.h_2;
import H1.i_2;

import W1.e_2;
import W1.j_2;
import W1.l_2;

import Z1.t0_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import m2.q_2;

public final class SignInClientFactory extends Z2.a_2 {

    public final int kind;

    public SignInClientFactory(int i) {
        this.kind = i;
    }

    @Override
    public H1.c_2 h(Context context, Looper looper, q_2 settings, Object options, h_2 callbacks, i_2 failedListener) {
        switch (this.kind) {
            case 0:
                // Each case casts options to the type its client expects; a mismatched type throws
                // ClassCastException before anything is built.
                SignInOptions signInOptions = (SignInOptions) options;
                I1.q_2 connectionCallbacks = (I1.q_2) callbacks;
                I1.q_2 connectionFailedListener = (I1.q_2) failedListener;
                return new j_2(context, looper, settings, signInOptions, connectionCallbacks, connectionFailedListener);
            case 1:
                GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
                I1.q_2 signInCallbacks = (I1.q_2) callbacks;
                I1.q_2 signInFailedListener = (I1.q_2) failedListener;
                return new d_2(context, looper, settings, googleSignInOptions, signInCallbacks, signInFailedListener);
            case 5:
                H1.a_2 apiOptions = (H1.a_2) options;
                // The options are cast but not passed on; only the context, looper, settings and
                // both callbacks reach t0_2.
                return new t0_2(context, looper, 148, settings, callbacks, failedListener);
            case 6:
                b2.a_2 clientOptions = (b2.a_2) options;
                // getClass() throws NullPointerException if settings is null, before its b field
                // is read.
                settings.getClass();
                Integer num = (Integer) settings.b;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                // The Integer in settings.b is stored under the sessionId key only when it is
                // non-null; otherwise that key is absent from the bundle.
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                // The remaining keys are fixed: no account, no offline access, no ID token, prompt
                // mode on, no forced refresh-token code, no token-refresh wait, and no hosted
                // domain, server client ID or log session ID.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new c2.a_2(context, looper, settings, bundle, callbacks, failedListener);
            case 7:
                // Kind 7 never builds a client; it throws whatever l.j_2.c returns for the
                // options.
                throw l.j_2.c(options);
            default:
                return super.h(context, looper, settings, options, callbacks, failedListener);
        }
    }

    @Override
    public H1.c_2 i(Context context, Looper looper, q_2 settings, Object options, I1.q_2 connectionCallbacks, I1.q_2 connectionFailedListener) {
        switch (this.kind) {
            case 2:
                // Kinds 2 to 4 exist only in i, so calling h with one of them reaches super.h
                // instead.
                J1.j_2 serviceOptions = (J1.j_2) options;
                return new L1.c_2(context, looper, settings, serviceOptions, connectionCallbacks, connectionFailedListener);
            case 3:
                n_2 dataOptions = (n_2) options;
                // Here and in kind 4, the cast options are not handed to the client.
                return new l_2(context, looper, settings, connectionCallbacks, connectionFailedListener);
            case 4:
                o_2 extraOptions = (o_2) options;
                return new e_2(context, looper, settings, connectionCallbacks, connectionFailedListener);
            default:
                return super.i(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
        }
    }
}
