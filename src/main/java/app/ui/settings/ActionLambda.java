/*
 * Puts two no-argument actions behind one Function0, chosen by the kind given at construction.
 * Kind 0 reads a scroll position's current and maximum values and returns them as a Pair. Any
 * other kind builds a plain-text diagnostics report, sends it through a system share chooser and
 * returns Unit.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;

import diagnostics.DiagnosticsReport;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 needs an scroll.ScrollPosition as arg; every other kind needs a Context.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object arg;

    public ActionLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                scroll.ScrollPosition state = (scroll.ScrollPosition) this.arg;
                Integer firstValue = state.value.getIntValue();
                Integer secondValue = state.maxValue.getIntValue();
                // The order is value first, then maxValue, both boxed as Integer. For example, a
                // position of 300 out of 900 gives Pair(300, 900).
                return new Pair(firstValue, secondValue);
            default:
                Context context = (Context) this.arg;
                String report = DiagnosticsReport.buildReport(context);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Acme diagnostics");
                intent.putExtra("android.intent.extra.TEXT", report);
                // Intent.createChooser wraps the SEND intent, so the share target is picked at
                // each call instead of a default app being used.
                context.startActivity(Intent.createChooser(intent, "Share logs"));
                return Unit.INSTANCE;
        }
    }
}
