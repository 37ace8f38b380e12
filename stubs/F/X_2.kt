// R8 name of a merged Compose runtime class: the structural equality policy of mutableStateOf,
// and the type of the empty-slot marker F.l_2.a.
package F

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class X_2 private constructor() {
    companion object {
        @JvmField
        val k: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

        /** The marker a slot holds before anything is remembered in it (Composer.Empty). */
        @JvmField
        val EMPTY = X_2()
    }
}
