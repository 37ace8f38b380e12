// R8 name of kotlinx.coroutines.CoroutineScope (kotlinx-coroutines).
package g3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
