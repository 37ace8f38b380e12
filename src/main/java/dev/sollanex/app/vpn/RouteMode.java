/*
 * Maps each route mode to a lowercase string and back. fromValue on the enum forwards to the
 * companion, which scans the modes in declaration order and returns the first whose value matches
 * ignoring case. For example "Smart" skips GLOBAL and matches SMART, while null or "" matches
 * none.
 */
package dev.sollanex.app.vpn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RouteMode {
    GLOBAL("global"),
    SMART("smart"),
    SELECTIVE("selective");

    private static final EnumEntries<RouteMode> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    private final String value;

    RouteMode(String value) {
        this.value = value;
    }

    public static EnumEntries<RouteMode> getEntries() {
        return entries;
    }

    /** Kotlin callers reach the companion's fromValue as RouteMode.fromValue. */
    public static RouteMode fromValue(String value) {
        return Companion.fromValue(value);
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        /** Matches the value case-insensitively; unknown or null values map to GLOBAL. */
        public final RouteMode fromValue(String value) {
            for (RouteMode mode : RouteMode.getEntries()) {
                // equalsIgnoreCase returns false for null, so a null value falls through to
                // GLOBAL.
                if (mode.getValue().equalsIgnoreCase(value)) {
                    return mode;
                }
            }
            return RouteMode.GLOBAL;
        }
    }
}
