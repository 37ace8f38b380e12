// R8 name of the Compose runtime's top-level functions (mutableStateOf, Updater.set,
// updateChangedFlags, LaunchedEffect): hands on to them.
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> d0_2<T> I(T value, SnapshotMutationPolicy<?> policy) {
        return new d0_2<>((SnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy));
    }

    /** Updater.set: sets a node property when it is new or changed. */
    @SuppressWarnings("unchecked")
    public static void P(Composer composer, Function2<?, ?, Unit> setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block), with the files' suspend lambdas run by bridge.Coroutines. */
    public static void e(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, bridge.Coroutines.effect(block), composer, 0);
    }
}
