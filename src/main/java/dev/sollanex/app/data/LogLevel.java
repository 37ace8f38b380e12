/*
 * Enumerates three log levels, each tied to a lowercase string, and maps such strings back to
 * constants. fromValue scans the entries in declaration order and falls back to INFO, so it never
 * returns null.
 */
package dev.sollanex.app.data;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LogLevel {
    INFO("info"),
    DEBUG("debug"),
    WARN("warn");

    /**
     * Built once from values(), and getEntries hands out this shared instance on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear search by exact string match. For example, "warn" returns WARN, but "WARN",
         * "trace" or null match nothing and return INFO.
         */
        public final LogLevel fromValue(String value) {
            Iterator it = LogLevel.getEntries().iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (Intrinsics.areEqual(((LogLevel) match).getValue(), value)) {
                    break;
                }
            }
            LogLevel level = (LogLevel) match;
            return level == null ? LogLevel.INFO : level;
        }
    }

    LogLevel(String value) {
        this.value = value;
    }

    public static EnumEntries<LogLevel> getEntries() {
        return ENTRIES;
    }

    /** Kotlin callers reach the companion's fromValue as LogLevel.fromValue. */
    public static LogLevel fromValue(String value) {
        return Companion.fromValue(value);
    }

    public final String getValue() {
        return this.value;
    }
}
