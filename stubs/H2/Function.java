// R8 name of kotlin.Function (Kotlin standard library).
package H2;

public interface Function<R> extends kotlin.Function<R> {
}
