/*
 * Serves as a no-argument click handler whose action is chosen by kind, with target and value
 * holding the receiver and the payload. Kind 0, kind 2 and every kind other than 1 forward a
 * region code, a RouteMode or a LogLevel to a Function1 target. Kind 1 copies a diagnostics report
 * to the clipboard and posts a confirmation into a MutableState.
 */
package app.ui.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import diagnostics.DiagnosticsReport;

import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.data.RegionOption;
import dev.sollanex.app.vpn.RouteMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * Arguments run target, kind, value; RegionChipsRow passes the selection callback, 0 and the
     * region.
     */
    public SettingsCallback(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The code is read from the region when the handler is clicked, not when it is built.
            case 0:
                ((Function1) this.target).invoke(((RegionOption) this.value).getCode());
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.target;
                // The report is built anew on every click, so the clipboard receives the current
                // diagnostics.
                String buildReport = DiagnosticsReport.buildReport(context);
                // The confirmation state is set only after setPrimaryClip returns, so an exception
                // there leaves it unchanged.
                context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Example logs", buildReport));
                ((MutableState) this.value).setValue("Copied to clipboard");
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((RouteMode) this.value);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 treats value as a LogLevel, and another type throws
            // ClassCastException.
            default:
                ((Function1) this.target).invoke((LogLevel) this.value);
                return Unit.INSTANCE;
        }
    }
}
