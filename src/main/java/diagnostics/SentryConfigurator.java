/*
 * Configures the Sentry Android SDK and serves as its before-send hook. configure sets the options
 * and registers a new instance for before-send. For each event, execute redacts the message,
 * flushes the log buffer to diag-buffer.log and builds a redacted text attachment. The attachment
 * holds the header, that file's text (or the in-memory buffer) and the stderr tail. The attachment
 * goes on the hint, so the only change to the event itself is its message.
 */
package diagnostics;

import io.sentry.Attachment;
import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Message;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.io.CloseableKt;

import kotlin.io.TextStreamsKt;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

public final class SentryConfigurator implements SentryOptions.BeforeSendCallback, Sentry.OptionsConfiguration<SentryAndroidOptions> {
    /**
     * Used to build the header and to locate stderr.log.
     */
    public final android.content.Context context;

    public SentryConfigurator(android.content.Context context) {
        this.context = context;
    }

    public SentryEvent execute(SentryEvent event, Hint hint) {
        Message message = event.getMessage();
        if (message != null) {
            String value = message.getFormatted();
            // A null formatted message stays null.
            message.setFormatted(value != null ? SecretRedactor.redact(value) : null);
        }
        // Persists under the same lock that log uses, so the file holds every line written so far.
        // Resetting the counter makes the next periodic flush count from this point.
        synchronized (LogBuffer.lock) {
            LogBuffer.persistBuffer();
            LogBuffer.writesSinceFlush = 0;
        }
        android.content.Context ctx = this.context;
        java.io.File base;
        {
            java.io.File dir = LogBuffer.logDir;
            base = dir == null ? null : new java.io.File(dir, "diag-buffer.log");
        }
        String rawBufferText = "";
        if (base != null) {
            Object res;
            try {
                java.nio.charset.Charset cs = Charsets.UTF_8;
                java.io.FileInputStream fis = new java.io.FileInputStream(base);
                java.io.InputStreamReader isr = new java.io.InputStreamReader(fis, cs);
                try {
                    res = TextStreamsKt.readText(isr);
                } catch (Throwable ex_local) {
                    // closeFinally closes the reader and keeps any close error as a suppressed
                    // exception, and the rethrow lets the outer catch record the read as a
                    // failure.
                    CloseableKt.closeFinally(isr, ex_local);
                    throw ex_local;
                }
                CloseableKt.closeFinally(isr, null);
            } catch (Throwable e_local) {
                res = ResultKt.createFailure(e_local);
            }
            if (!(res instanceof Result.Failure)) {
                rawBufferText = (String) res;
            }
        }
        String bufferText = rawBufferText;
        // Falls back to the in-memory snapshot when logDir is unset, the file could not be read,
        // or its text is blank.
        if (StringsKt.isBlank(bufferText)) {
            bufferText = LogBuffer.snapshotText();
        }
        String stderrTail = DiagnosticsReport.readStderrTail(ctx);
        StringBuilder sb = new StringBuilder();
        sb.append(DiagnosticsReport.buildHeader(ctx));
        sb.append("\n\n--- diag-buffer ---\n");
        sb.append(StringsKt.isBlank(bufferText) ? "(empty)" : bufferText);
        sb.append('\n');
        if (!StringsKt.isBlank(stderrTail)) {
            sb.append("\n--- stderr.log (tail) ---\n");
            sb.append(stderrTail);
            sb.append('\n');
        }
        String payload = sb.toString();
        // Redacts again because the header is built without redaction, even though the buffer
        // lines and the stderr tail already are redacted.
        payload = SecretRedactor.redact(payload);
        // Keep only the last 131072 characters
        if (payload.length() > 131072) {
            // Keeps the end of the report, where the newest lines and the stderr tail sit: a
            // 200000-character payload is cut from index 68928, leaving 131072 characters.
            payload = payload.substring(payload.length() - (131072 > payload.length() ? payload.length() : 131072));
        }
        if (!StringsKt.isBlank(payload)) {
            java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            // The limit counts characters, so the UTF-8 byte array can be longer than 131072 bytes
            // for non-ASCII text.
            byte[] bytes = payload.getBytes(charset);
            Attachment attachment = new Attachment(bytes, "diag-logs.txt", "text/plain");
            hint.addAttachment(attachment);
        }
        // Always returns the event, so this hook never drops an event from sending.
        return event;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        options.setDsn("https://examplePublicKey@o0.ingest.sentry.example/0");
        options.setEnvironment("release");
        options.setRelease("dev.sollanex.app@0.1.4+5");
        options.setMaxBreadcrumbs(50);
        options.setEnableAutoSessionTracking(false);
        // A trace sample rate of 0.0 turns off performance tracing; together with automatic
        // session tracking off, the SDK sends error events and up to 50 breadcrumbs each.
        options.setTracesSampleRate(0.0);
        options.setBeforeBreadcrumb(new callbacks.BeforeBreadcrumbCallbacks(1));
        // A fresh instance holding the same context handles the before-send calls.
        options.setBeforeSend(new SentryConfigurator(context));
    }
}
