// Stand-in for libbox's LogEntry (sing-box core, gomobile): one log line with its level (0 panic
// to 6 trace).
package io.nekohasekai.libbox;

public final class LogEntry {
    private final int level;
    private final String message;

    LogEntry(int level, String message) {
        this.level = level;
        this.message = message;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}
