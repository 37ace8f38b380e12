/*
 * Keeps the most recent 1000 log lines in a bounded deque, publishes a list copy of them through a
 * state flow after every write, and writes them to diag-buffer.log in logDir on every 25th write.
 * Messages are redacted on entry, so the deque, the flow and the file hold masked text. Code that
 * touches buffer or writesSinceFlush holds lock, as log, snapshotText and SentryConfigurator do.
 */
package diagnostics;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.io.FilesKt;

import kotlin.text.Charsets;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public abstract class LogBuffer {
    /**
     * Directory for the persisted file; while it is null, persistBuffer returns without writing.
     * Being volatile, a value set on one thread is seen by writers on other threads.
     */
    public static volatile java.io.File logDir;
    /**
     * Counts writes since the last persist and is reset to 0 after each one; guarded by lock.
     */
    public static int writesSinceFlush;
    public static final Object lock = new Object();
    public static final java.util.ArrayDeque<LogLine> buffer = new java.util.ArrayDeque<>(1000);
    public static final MutableStateFlow linesFlow =
        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public static final StateFlow linesState = FlowKt.asStateFlow(linesFlow);
    public static final java.time.format.DateTimeFormatter timestampFormat =
        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC);

    public static void log(String source, String level, String message) {
        String safeMessage = SecretRedactor.redact(message);
        java.time.Instant instant = java.time.Instant.now();
        String ts = timestampFormat.format(instant);
        // The ROOT locale keeps lowercasing independent of the device locale, so "INFO" always
        // becomes "info".
        String string = level.toLowerCase(java.util.Locale.ROOT);
        LogLine line = new LogLine(ts, source, string, safeMessage);
        synchronized (LogBuffer.lock) {
            // Drops the oldest entries until there is room, so the deque holds at most 1000 lines
            // after the add.
            while (LogBuffer.buffer.size() >= 1000) {
                LogBuffer.buffer.removeFirst();
            }
            LogBuffer.buffer.addLast(line);
            LogBuffer.writesSinceFlush++;
            MutableStateFlow flow = LogBuffer.linesFlow;
            // Publishes a fresh list rather than the deque itself, so collectors never see it
            // change under them.
            List list = CollectionsKt.toList(LogBuffer.buffer);
            flow.setValue(list);
            // Persist the buffer to disk every 25 writes
            if (LogBuffer.writesSinceFlush >= 25) {
                persistBuffer();
                LogBuffer.writesSinceFlush = 0;
            }
        }
    }

    /**
     * Iterates buffer without taking lock itself, so callers must hold it. Write failures are
     * swallowed, which can leave the file stale.
     */
    public static void persistBuffer() {
        java.io.File file;
        java.io.File dir = logDir;
        if (dir == null) {
            file = null;
        } else {
            file = new java.io.File(dir, "diag-buffer.log");
        }
        java.io.File file2 = file;
        if (file2 == null) {
            return;
        }
        try {
            // Overwrites the whole file with one formatted line per entry.
            String text = CollectionsKt.joinToString(LogBuffer.buffer, "\n", "", "", -1, "...", new RedactionMapper(0));
            FilesKt.writeText(file2, text, Charsets.UTF_8);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static String snapshotText() {
        synchronized (LogBuffer.lock) {
            return CollectionsKt.joinToString(buffer, "\n", "", "", -1, "...", new RedactionMapper(1));
        }
    }
}
