// R8 name of kotlin.jvm.functions.Function3 (Kotlin standard library).
package W2;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
