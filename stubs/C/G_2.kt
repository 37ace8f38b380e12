// R8 name of androidx.compose.material3.ColorScheme (material3): the real scheme (real) and the
// colours the files read under their R8 letters (the constructor order), as packed Color values.
package C

import androidx.compose.material3.ColorScheme

class G_2(@JvmField val real: ColorScheme) {
    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val b: Long = real.onPrimary.value.toLong()
    @JvmField val o: Long = real.onBackground.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val q: Long = real.onSurface.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = real.error.value.toLong()
}
