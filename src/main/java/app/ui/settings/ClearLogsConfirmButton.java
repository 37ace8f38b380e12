/*
 * Renders a text button labelled by LogsScreenLambdas.clearConfirmLabel, with a LogsClearAction as
 * its click handler. The action is built from the two shared states and the value 1. It is kept in
 * the composer's remembered slot inside a replace group, so one instance is reused across passes.
 * When the caller reports no change and the composer allows skipping, the whole body is skipped
 * instead.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.actions.LogsClearAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearLogsConfirmButton implements Function2 {
    /**
     * Neither state is read here; both are only handed to the LogsClearAction on its first build.
     */
    public final MutableState confirmClear;
    public final MutableState message;

    public ClearLogsConfirmButton(MutableState confirmClear, MutableState message) {
        this.confirmClear = confirmClear;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Example: a changed value whose low two bits are 2, with skipping allowed, jumps to the
        // group end. Low bits 0, 1 or 3 rebuild the button on every pass.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1131157408);
            Object rememberedValue = composer.rememberedValue();
            MutableState confirmClearState = this.confirmClear;
            MutableState messageState = this.message;
            // The action is built only when composer.rememberedValue() returns the Composer.Companion.getEmpty() sentinel, so it keeps
            // the confirmClear and message states from that first build even if later calls carry
            // different ones.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LogsClearAction(confirmClearState, messageState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The cast relies on the slot holding the LogsClearAction stored above, used here as
            // the button's Function0 click handler.
            material.MaterialComponents.textButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, LogsScreenLambdas.clearConfirmLabel, composer, 805306374, 510);
        } else {
            // Leaves the button emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
