// Readable name of androidx.compose.foundation.ScrollState (Compose foundation): the real one, with
// its value and maxValue states, each read by getIntValue.
package scroll;

import androidx.compose.foundation.ScrollState;
import java.util.function.IntSupplier;


public class ScrollPosition {
    public final ScrollState real;
    public final IntValue value;
    public final IntValue maxValue;

    public ScrollPosition(ScrollState real) {
        this.real = real;
        value = new IntValue(real::getValue);
        maxValue = new IntValue(real::getMaxValue);
    }

    /** An int snapshot state of the scroll state, read when getIntValue is called. */
    public static final class IntValue {
        private final IntSupplier read;

        IntValue(IntSupplier read) {
            this.read = read;
        }

        public int getIntValue() {
            return read.getAsInt();
        }
    }
}
