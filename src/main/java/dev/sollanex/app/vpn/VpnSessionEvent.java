/*
 * A closed set of three singleton events. The private constructor lets only the nested classes
 * extend it, and each of those has a private constructor and one INSTANCE, so callers compare
 * against INSTANCE or switch on the type. equals, hashCode and toString give value-like behaviour
 * matching the class name.
 */
package dev.sollanex.app.vpn;

/** One-shot events of the VPN session's lifecycle. */
public abstract class VpnSessionEvent {
    /**
     * Only nested classes can call this, which keeps the set of events fixed at three.
     */
    private VpnSessionEvent() {}

    public static final class Idle extends VpnSessionEvent {
        /**
         * The only instance, since the constructor is private.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any instance of the same class counts as equal; with one instance this matches
            // identity.
            return other instanceof Idle;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so equal events always share a hash code.
            return -2061450684;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class StartFailed extends VpnSessionEvent {
        public static final StartFailed INSTANCE = new StartFailed();

        private StartFailed() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof StartFailed;
        }

        @Override
        public int hashCode() {
            return 621007567;
        }

        @Override
        public String toString() {
            return "StartFailed";
        }
    }

    public static final class UnexpectedDisconnect extends VpnSessionEvent {
        public static final UnexpectedDisconnect INSTANCE = new UnexpectedDisconnect();

        private UnexpectedDisconnect() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof UnexpectedDisconnect;
        }

        @Override
        public int hashCode() {
            return 1169756733;
        }

        @Override
        public String toString() {
            return "UnexpectedDisconnect";
        }
    }
}
