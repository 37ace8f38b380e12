// R8 name of kotlin.jvm.functions.Function0 (Kotlin standard library).
package W2;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, H2.Function<R> {
}
