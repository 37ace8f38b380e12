package dev.sollanex.app.data;

import util.DefaultConstructorMarker;

/**
 * Three refresh outcomes, each held as one shared instance.
 */
public abstract class RefreshResult {
    public static final int STABLE = 0;

    public static final class AuthFailure extends RefreshResult {
        public static final AuthFailure INSTANCE = new AuthFailure();

        private AuthFailure() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Any instance of the same class is equal, which matches the fixed hashCode. With a
            // single instance this reduces to identity.
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, so equal objects share a hash as equals requires.
            return 798156072;
        }

        @Override
        public String toString() {
            return "AuthFailure";
        }
    }

    public static final class NetworkFailure extends RefreshResult {
        public static final NetworkFailure INSTANCE = new NetworkFailure();

        private NetworkFailure() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NetworkFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, the same for every NetworkFailure.
            return 1276884822;
        }

        @Override
        public String toString() {
            return "NetworkFailure";
        }
    }

    public static final class Success extends RefreshResult {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, the same for every Success.
            return -322074263;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    private RefreshResult() {
    }

    public RefreshResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
