package auth

import androidx.compose.runtime.Composer



/** The region selector under the name the account card calls (components.AuthComponents holds it). */
object AuthComponents {
    @JvmStatic
    fun j(selectedRegion: String?, onRegionSelected: Function1<*, *>, regions: List<*>, enabled: Boolean, busy: Boolean, composer: Composer, changed: Int) =
        components.AuthComponents.OptionSelector(selectedRegion, onRegionSelected, regions, enabled, busy, composer, changed)
}
