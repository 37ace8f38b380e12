/*
 * Supplies the body of a scaffold that receives inner padding, wrapping the log viewer content in
 * a full-size screen background. Each run builds a fresh LogsContent from the padding and the
 * stored states and hands it to ScreenBackground through a remembered composable lambda.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
import background.ScreenBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdaKt;

import scroll.ScrollPosition;

import android.content.Context;

import layout.FillElement;

public final class LogsScaffoldLambda implements Function3 {

    public final ScrollPosition scrollState;
    public final ScrollPosition lineScrollState;
    public final Function0 onBack;
    public final Context context;
    public final MutableState message;
    public final MutableState confirmClear;
    /**
     * Passed on as the logs list of LogsContent.
     */
    public final MutableState lines;

    public LogsScaffoldLambda(ScrollPosition scrollState, ScrollPosition lineScrollState, Function0 onBack, Context context, MutableState message, MutableState confirmClear, MutableState lines) {
        this.scrollState = scrollState;
        this.lineScrollState = lineScrollState;
        this.onBack = onBack;
        this.context = context;
        this.message = message;
        this.confirmClear = confirmClear;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the padding bits of the mask are clear, the composer is asked, and 4 or 2 is added
        // for changed or unchanged padding. With a mask of 16 and equal padding this gives 18, and
        // 18 & 19 = 18, so the body is skipped. Changed padding gives 20, and 20 & 19 = 16, so the
        // body runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillSize = androidx.compose.foundation.layout.Sizes.fillMaxSize;
            // rememberComposableLambda keeps one lambda for this key and swaps in the new
            // LogsContent. The background's slot therefore stays stable while new padding and
            // states still reach the content.
            ScreenBackgroundKt.ScreenBackground(fillSize, ComposableLambdaKt.rememberComposableLambda(1885771460, new LogsContent(innerPadding, this.scrollState, this.lineScrollState, this.onBack, this.context, this.message, this.confirmClear, this.lines), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
