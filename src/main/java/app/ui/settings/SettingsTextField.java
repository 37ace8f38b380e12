package app.ui.settings;

import components.FieldKt;

/**
 * Stores the arguments of one FieldKt.SettingsField call so it can be replayed later with a
 * composer.
 */
public final class SettingsTextField implements W2.e_2 {
    public final String title;
    public final W2.c_2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final W2.a_2 onDone;
    public final W2.a_2 onCancel;
    public final R.p_2 content;
    public final int changed;

    public SettingsTextField(String title, W2.c_2 onValueChange, boolean enabled, boolean readOnly, String placeholder, W2.a_2 onDone, W2.a_2 onCancel, R.p_2 content, int changed) {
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

    @Override // W2.e_2
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // The stored flags are passed with the low bit forced on: changed 0 becomes 1, and 6
        // becomes 7.
        FieldKt.SettingsField(this.title, this.onValueChange, this.enabled, this.readOnly, this.placeholder, this.onDone, this.onCancel, this.content, composer, F.d_2.S(this.changed | 1));
        return H2.o_2.a;
    }
}
