// Readable name of the composed-modifier factory of Modifier.scroll (Compose foundation): with
// isVertical false it is horizontalScroll(state), else verticalScroll(state).
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ScrollModifierFactory implements Function3<Modifier, Composer, Integer, Modifier> {
    private final scroll.ScrollPosition state;
    private final boolean reverseScrolling;
    private final FlingBehavior flingBehavior;
    private final boolean isScrollable;
    private final boolean isVertical;

    public ScrollModifierFactory(scroll.ScrollPosition state, boolean reverseScrolling, FlingBehavior flingBehavior, boolean isScrollable, boolean isVertical) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.isScrollable = isScrollable;
        this.isVertical = isVertical;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return isVertical
            ? ScrollKt.verticalScroll(modifier, state.real, isScrollable, flingBehavior, reverseScrolling)
            : ScrollKt.horizontalScroll(modifier, state.real, isScrollable, flingBehavior, reverseScrolling);
    }
}
