// R8 name of kotlin.jvm.functions.Function0.
package functions;

public interface ActionCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
