// Readable name of androidx.compose.ui.Modifier (Compose ui): see R.p_2. then keeps the name.
package modifiers;

public interface UiModifier extends androidx.compose.ui.Modifier {
    @Override
    UiModifier then(androidx.compose.ui.Modifier other);
}
