// R8 name of kotlin.coroutines.Continuation (Kotlin standard library).
package L2;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
