// R8 name of kotlin.collections.CollectionsKt (Kotlin standard library): s0 is toList.
package I2;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> s0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
