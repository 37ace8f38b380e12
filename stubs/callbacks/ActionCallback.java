// R8 name of kotlin.jvm.functions.Function0 (Kotlin standard library).
package callbacks;

public interface ActionCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
