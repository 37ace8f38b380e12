/*
 * Checked exception that requires a non-null message and adds no state beyond it.
 */
package dev.sollanex.app.data;

import kotlin.jvm.internal.Intrinsics;


public final class ConfigAuthException extends Exception {
    public static final int STABLE = 0;

    public ConfigAuthException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
