/*
 * Holds the message of an error auth state, and a null message fails at construction. Equality,
 * hashing and the text form all depend only on that message.
 */
package app.ui.settings;

import kotlin.jvm.internal.Intrinsics;

import util.SharedHelpers;

public final class ErrorState extends AuthUiState {
    public final String message;

    public ErrorState(String message) {
        super();
        // Because the message is checked non-null here, hashCode can call message.hashCode without
        // a null guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState state = (ErrorState) obj;
        if (!Intrinsics.areEqual(message, state.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // For message "timeout" this yields Error(message=timeout).
        return SharedHelpers.concat(new StringBuilder("Error(message="), message, ")");
    }
}
