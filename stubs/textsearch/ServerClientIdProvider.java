// R8 name of kotlin.text.StringsKt (isBlank, trim): hands on to it.
package textsearch;

public final class ServerClientIdProvider {
    private ServerClientIdProvider() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
