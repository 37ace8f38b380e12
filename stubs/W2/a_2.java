// R8 name of kotlin.jvm.functions.Function0 (Kotlin standard library), also every other name the
// files give that type.
package W2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, W2.Function0<R>, functions.ActionCallback<R>, callbacks.ActionCallback<R> {
}
