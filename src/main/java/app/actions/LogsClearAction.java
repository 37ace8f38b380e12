/*
 * Runs one of two actions chosen by kind on two MutableStates. Kind 0 clears the first state to
 * null and sets the second to Screen.Home. Every other kind empties the shared LogBuffer and its
 * backing file, then sets the first state to false and the second to the text "Logs cleared".
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.ui.settings.Screen;
import diagnostics.LogBuffer;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LogsClearAction implements Function0 {

    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public LogsClearAction(MutableState first, MutableState second, int i) {
        this.kind = i;
        this.firstState = first;
        this.secondState = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.firstState.setValue(null);
                this.secondState.setValue(Screen.Home);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.firstState;
                MutableState messageState = this.secondState;
                // Buffer, write counter, published lines and file are reset under LogBuffer.lock,
                // so code holding the same lock sees either all old or all cleared values.
                synchronized (LogBuffer.lock) {
                    LogBuffer.buffer.clear();
                    LogBuffer.writesSinceFlush = 0;
                    MutableStateFlow linesFlow = LogBuffer.linesFlow;
                    List emptyLines = CollectionsKt.emptyList();
                    linesFlow.getClass();
                    File file = null;
                    linesFlow.setValue(emptyLines);
                    File logDir = LogBuffer.logDir;
                    // With no log directory, only the in-memory state is cleared and no file is
                    // touched.
                    if (logDir != null) {
                        file = new File(logDir, "diag-buffer.log");
                    }
                    if (file != null) {
                        // writeText with an empty string overwrites the file, leaving it at zero
                        // bytes.
                        FilesKt.writeText(file, "", Charsets.UTF_8);
                    }
                }
                mutableState.setValue(Boolean.FALSE);
                messageState.setValue("Logs cleared");
                return Unit.INSTANCE;
        }
    }
}
