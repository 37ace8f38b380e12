package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import forms.FormScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one FieldKt.SettingsField call so it can be replayed later with a
 * composer.
 */
public final class SettingsTextField implements Function2 {
    public final String title;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final ui.Modifier content;
    public final int changed;

    public SettingsTextField(String title, Function1 onValueChange, boolean enabled, boolean readOnly, String placeholder, Function0 onDone, Function0 onCancel, ui.Modifier content, int changed) {
        this.title = title;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are passed with the low bit forced on: changed 0 becomes 1, and 6
        // becomes 7.
        FormScreens.TextEntryScreen(this.title, this.onValueChange, this.enabled, this.readOnly, this.placeholder, this.onDone, this.onCancel, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
