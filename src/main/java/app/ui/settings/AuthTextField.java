package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import forms.FormScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one FieldKt.AuthField call so it can be replayed later with a composer.
 */
public final class AuthTextField implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final ui.Modifier content;
    public final int changed;

    public AuthTextField(String title, boolean enabled, String label, String placeholder, Function0 onConfirm, Function0 onCancel, ui.Modifier content, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are passed with the low bit set, so changed 4 becomes 5.
        FormScreens.DetailsScreen(this.title, this.enabled, this.label, this.placeholder, this.onConfirm, this.onCancel, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
