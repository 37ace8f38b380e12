// Readable name of androidx.compose.runtime.Composer (Compose runtime) in the files: one object
// stands behind every composer name (F.p_2, runtime.ComposerImpl, runtime.ComposerHandle) and
// hands on to the real composer. Its fields are brought up to date after every call.
package runtime;

public class ComposerHandle {
    public final androidx.compose.runtime.Composer c;
    public boolean inserting;
    public int compoundKeyHash;

    protected ComposerHandle(androidx.compose.runtime.Composer c) {
        this.c = c;
        sync();
    }

    protected void sync() {
        inserting = c.getInserting();
        compoundKeyHash = c.getCompoundKeyHash();
    }

    /** The real Composer.Empty reads as the files' own empty-slot marker. */
    protected static Object fromSlot(Object value) {
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? F.l_2.a : value;
    }

    public boolean isSkipping() {
        return c.getSkipping();
    }

    public boolean getSkipping() {
        return c.getSkipping();
    }

    public boolean getInserting() {
        sync();
        return inserting;
    }

    public int getCompoundKeyHash() {
        sync();
        return compoundKeyHash;
    }

    public void skipToGroupEnd() {
        c.skipToGroupEnd();
        sync();
    }

    public void startReplaceGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    /** end(false) closes a replace group, end(true) a node. */
    public void end(boolean isNode) {
        if (isNode) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    public Object rememberedValue() {
        Object value = fromSlot(c.rememberedValue());
        sync();
        return value;
    }

    public void updateRememberedValue(Object value) {
        c.updateRememberedValue(value);
        sync();
    }

    public boolean changed(Object value) {
        boolean changed = c.changed(value);
        sync();
        return changed;
    }

    public boolean changedInstance(Object value) {
        boolean changed = c.changedInstance(value);
        sync();
        return changed;
    }

    public void startReusableNode() {
        c.startReusableNode();
        sync();
    }

    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        c.createNode(factory);
        sync();
    }

    public void useNode() {
        c.useNode();
        sync();
    }

    public F.o0_2 currentLocalMap() {
        return new F.o0_2(c.getCurrentCompositionLocalMap());
    }

    public F.o0_2 currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public F.o0_2 getCurrentCompositionLocalMap() {
        return currentLocalMap();
    }

    /** The value of a composition local, given as the real local or under an R8 name. */
    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        Object value = local instanceof ProvidableCompositionLocal
            ? c.consume(((ProvidableCompositionLocal) local).local)
            : c.consume((androidx.compose.runtime.CompositionLocal<Object>) local);
        sync();
        return value;
    }
}
