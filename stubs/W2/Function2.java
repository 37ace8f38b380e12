// R8 name of kotlin.jvm.functions.Function2 (Kotlin standard library).
package W2;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
