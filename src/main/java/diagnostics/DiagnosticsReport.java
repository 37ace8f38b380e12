/*
 * Assembles a plain-text diagnostics report from three sources: a header of device and settings
 * values, the in-memory log lines from LogBuffer, and the last lines of stderr.log. buildReport
 * joins them under section markers and runs the whole text through SecretRedactor.
 * SentryConfigurator also calls buildHeader and readStderrTail directly when it builds its crash
 * attachment.
 */
package diagnostics;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.io.FilesKt;

import kotlin.text.CharsKt;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DiagnosticsReport {

    /**
     * The buffer section always appears and shows "(empty)" when blank, while the stderr section
     * is added only when its tail has non-whitespace text.
     */
    public static String buildReport(android.content.Context context) {
        String header = buildHeader(context);
        String bufferText = LogBuffer.snapshotText();
        String stderrTail = readStderrTail(context);
        StringBuilder sb = new StringBuilder();
        sb.append(header);
        sb.append("\n\n--- app log buffer ---\n");
        sb.append(StringsKt.isBlank(bufferText) ? "(empty)" : bufferText);
        sb.append('\n');
        if (!StringsKt.isBlank(stderrTail)) {
            sb.append("\n--- stderr.log (tail) ---\n");
            sb.append(stderrTail);
            sb.append('\n');
        }
        String result = sb.toString();
        // Redaction runs over the combined text because the header is built without any redaction
        // of its own.
        return SecretRedactor.redact(result);
    }

    public static String buildHeader(android.content.Context context) {
        dev.sollanex.app.data.AppSettingsStore settings = new dev.sollanex.app.data.AppSettingsStore(context);
        // The current tunnel region may be null, and the header then prints "(none)".
        String tunnelRegion = (String) dev.sollanex.app.vpn.TunoVpnService.Companion.getTunnelRegion().getValue();
        StringBuilder sb = new StringBuilder();
        sb.append("Tuno diagnostics\n");
        sb.append("version=0.1.4 (5)\n");
        sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("model=").append(Build.MODEL).append('\n');
        sb.append("routeMode=").append(settings.getRouteMode().getValue()).append('\n');
        sb.append("logLevel=").append(settings.getLogLevel().getValue()).append('\n');
        sb.append("tunnelRegion=").append(tunnelRegion == null ? "(none)" : tunnelRegion).append('\n');
        String result = sb.toString();
        // Trim trailing whitespace
        int end = result.length();
        while (end > 0 && CharsKt.isWhitespace(result.charAt(end - 1))) {
            end--;
        }
        return result.subSequence(0, end).toString();
    }

    public static String readStderrTail(android.content.Context context) {
        // Uses the app-specific external files directory and falls back to the cache directory
        // when that call gives null.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getCacheDir();
        File stderrFile = new File(dir, "stderr.log");
        if (!stderrFile.exists()) {
            return "";
        }
        Object result;
        try {
            // The whole file is read into memory before it is trimmed.
            List<String> lines = FilesKt.readLines(stderrFile, Charsets.UTF_8);
            List<String> tail = lines;
            // Keep only the last 200 lines
            if (lines.size() > 200) {
                int size = lines.size();
                List<String> acc = null;
                if (200 >= size) {
                    acc = CollectionsKt.toList(lines);
                } else {
                    ArrayList<String> result2 = new ArrayList<>(200);
                    for (int i = size - 200; i < size; i++) {
                        result2.add(lines.get(i));
                    }
                    acc = result2;
                }
                tail = acc;
            }
            result = SecretRedactor.redact(CollectionsKt.joinToString(tail, "\n", "", "", -1, "...", null));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Object text = result;
        return text instanceof Result.Failure ? "" : (String) text;
    }
}
