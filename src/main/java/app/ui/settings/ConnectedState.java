/*
 * Holds the region of a connected auth state and rejects a null region at construction. Two
 * instances are equal when their regions are equal, and the hash and text form come from the
 * region alone.
 */
package app.ui.settings;

import kotlin.jvm.internal.Intrinsics;

import util.SharedHelpers;

public final class ConnectedState extends AuthUiState {
    public final String region;

    public ConnectedState(String region) {
        super();
        Intrinsics.checkNotNullParameter(region, "region");
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState state = (ConnectedState) obj;
        if (!Intrinsics.areEqual(region, state.region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return region.hashCode();
    }

    @Override
    public final String toString() {
        // For region "eu" this yields Connected(region=eu).
        return SharedHelpers.concat(new StringBuilder("Connected(region="), region, ")");
    }
}
