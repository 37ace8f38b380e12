// R8 name of kotlin.text.StringsKt (Kotlin standard library): j0 is isBlank, y0 trim.
package f3;

public final class g_2 {
    private g_2() {
    }

    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence y0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
