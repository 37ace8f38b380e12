/*
 * Immutable record of one log entry: UTC timestamp text, source, lowercased level and
 * already-redacted message. format renders the single line used by the buffer snapshot and the
 * persisted file; equals, hashCode and toString all use the four fields.
 */
package diagnostics;

import kotlin.jvm.internal.Intrinsics;

import hash.HashCombiner;

public final class LogLine {
    public final String timestamp;
    public final String source;
    public final String level;
    public final String message;

    public LogLine(String timestamp, String source, String level, String message) {
        this.timestamp = timestamp;
        this.source = source;
        this.level = level;
        this.message = message;
    }

    public final String format() {
        // For timestamp T, source "net", level "info" and message "up" this gives "T [net/info]
        // up".
        return timestamp + " [" + source + "/" + level + "] " + message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogLine that)) {
            return false;
        }
        if (!Intrinsics.areEqual(timestamp, that.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, that.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them; calling hashCode directly on
        // timestamp and message requires both to be non-null.
        int result = timestamp.hashCode() * 31;
        result = HashCombiner.combine(source, result, 31);
        result = HashCombiner.combine(level, result, 31);
        return result + message.hashCode();
    }

    @Override
    public final String toString() {
        return "LogLine(timestamp=" + timestamp + ", source=" + source + ", level=" + level + ", message=" + message + ")";
    }
}
