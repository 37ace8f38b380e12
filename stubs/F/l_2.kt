// R8 name of androidx.compose.runtime.Composer.Companion: its Empty marker, which F.p_2.G returns
// for an empty slot.
package F

object l_2 {
    @JvmField
    val a: X_2 = X_2.EMPTY
}
