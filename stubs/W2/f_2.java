// R8 name of kotlin.jvm.functions.Function3 (Kotlin standard library) with its R8-renamed invoke:
// bridge.Adapter calls it as real Compose calls a three-argument composable lambda.
package W2;

public interface f_2 {
    Object a(Object p1, Object p2, Object p3);
}
