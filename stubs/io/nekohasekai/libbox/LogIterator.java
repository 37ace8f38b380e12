// Stand-in for libbox's LogIterator (sing-box core, gomobile).
package io.nekohasekai.libbox;

public interface LogIterator {
    boolean hasNext();

    LogEntry next();
}
