// R8 name of androidx.compose.runtime.Composer (Compose runtime): the same object as
// runtime.ComposerImpl and runtime.ComposerHandle, handing on to the real composer. O (inserting)
// and P_3 (compoundKeyHash) are brought up to date after every call.
package F;

import java.util.Map;
import java.util.WeakHashMap;

public final class p_2 extends runtime.ComposerImpl {
    private static final Map<androidx.compose.runtime.Composer, p_2> WRAPPERS = new WeakHashMap<>();

    public boolean O;
    public int P_3;

    private p_2(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** The one composer object of the files for a real composer. */
    public static p_2 of(androidx.compose.runtime.Composer c) {
        synchronized (WRAPPERS) {
            p_2 wrapper = WRAPPERS.get(c);
            if (wrapper == null) {
                wrapper = new p_2(c);
                WRAPPERS.put(c, wrapper);
            } else {
                wrapper.sync();
            }
            return wrapper;
        }
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P_3 = compoundKeyHash;
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public Object G() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }

    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** The value of a composition local under the R8 name the files cast it to. */
    public Object k(Object local) {
        Object value = consume(local);
        return local instanceof Y0_2 ? ((Y0_2) local).convert.invoke(value) : value;
    }

    public void T() {
        startReusableNode();
    }

    public void l(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    public void c0() {
        useNode();
    }

    public o0_2 m() {
        return currentLocalMap();
    }
}
