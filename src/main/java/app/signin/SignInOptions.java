/*
 * Options value with an enabled flag and a name, both read from a builder, with equality and
 * hashing over both. DEFAULT is built once, with enabled set to false.
 */
package app.signin;

import J1.r_2;

import java.util.Arrays;

public final class SignInOptions implements H1.b_2 {

    public static final SignInOptions DEFAULT;

    public final boolean enabled;
    public final String name;

    static {
        io.sentry.internal.debugmeta.c_2 builder = new io.sentry.internal.debugmeta.c_2(2, false);
        builder.g = Boolean.FALSE;
        DEFAULT = new SignInOptions(builder);
    }

    public SignInOptions(io.sentry.internal.debugmeta.c_2 builder) {
        // Unboxing g throws NullPointerException if the builder's g was never set.
        this.enabled = ((Boolean) builder.g).booleanValue();
        this.name = (String) builder.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        signInOptions.getClass();
        // Two options are equal only when their enabled flags match and r_2.i accepts both names.
        return r_2.i(null, null) && this.enabled == signInOptions.enabled && r_2.i(this.name, signInOptions.name);
    }

    @Override
    public final int hashCode() {
        // The leading null slot adds the same fixed term to every hash, so only enabled and name
        // make two hashes differ.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
