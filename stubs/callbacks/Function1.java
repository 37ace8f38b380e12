// R8 name of kotlin.jvm.functions.Function1 (Kotlin standard library).
package callbacks;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
