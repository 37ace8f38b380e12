package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import login.LoginScreens;

/** Recomposition entry that calls the text field composable with the captured arguments. */
public final class LabeledTextField implements Function2 {

    /**
     * Holds the arguments captured from an earlier text field call. invoke replays them, so
     * recomposition redraws the field with the same inputs.
     */
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final Function1 onDone;
    public final boolean enabled;
    public final String supportingText;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Modifier modifier;
    public final int changedFlags;

    public LabeledTextField(String value, Function1 onValueChange, String label, Function1 onDone, boolean enabled, String supportingText, Function0 leadingIcon, Function0 trailingIcon, Modifier modifier, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.onDone = onDone;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest flag bit is set before the flags are normalized. The captured flags are never
        // changed, so every replay starts from the same value.
        int i$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LoginScreens.LoginScreen(this.value, this.onValueChange, this.label, this.onDone, this.enabled, this.supportingText, this.leadingIcon, this.trailingIcon, this.modifier, composer, i$iv);
        return Unit.INSTANCE;
    }
}
