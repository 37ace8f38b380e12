/*
 * Builds the GOOGLE_SIGN_IN_API descriptor once, at class load, from its name, a kind-1
 * SignInClientFactory and a j_2 created with 5.
 */
package app.signin;

import io.sentry.hints.j_2;

public abstract class SignInApis {

    public static final io.sentry.internal.debugmeta.c_2 GOOGLE_SIGN_IN_API;

    static {
        j_2 key = new j_2(5);
        SignInClientFactory loading = new SignInClientFactory(1);
        GOOGLE_SIGN_IN_API = new io.sentry.internal.debugmeta.c_2("Auth.GOOGLE_SIGN_IN_API", loading, key);
    }
}
