// R8 name of kotlin.text.Regex (Kotlin standard library): the real regex (real).
package f3;

public final class f_2 {
    public final kotlin.text.Regex real;

    public f_2(String pattern) {
        real = new kotlin.text.Regex(pattern);
    }
}
