// Half-renamed name of kotlin.jvm.internal.Intrinsics (Kotlin standard library): hands on to it.
package X2;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
