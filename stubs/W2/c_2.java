// R8 name of kotlin.jvm.functions.Function1 (Kotlin standard library).
package W2;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, callbacks.Function1<P1, R> {
}
