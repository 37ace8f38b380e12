// R8 name of androidx.compose.foundation.ScrollState (Compose foundation): the real one, with its
// value (a) and maxValue (d) states, each read by g (getIntValue).
package m;

import androidx.compose.foundation.ScrollState;
import java.util.function.IntSupplier;

public final class s0_2 extends scroll.ScrollPosition {
    public final IntValue a;
    public final IntValue d;

    public s0_2(ScrollState real) {
        super(real);
        a = new IntValue(real::getValue);
        d = new IntValue(real::getMaxValue);
    }

    /** An int snapshot state of the scroll state, read when g is called. */
    public static final class IntValue {
        private final IntSupplier read;

        IntValue(IntSupplier read) {
            this.read = read;
        }

        public int g() {
            return read.getAsInt();
        }
    }
}
