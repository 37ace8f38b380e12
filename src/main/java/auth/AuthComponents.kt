package auth

/** The region selector under the name the account card calls (components.AuthComponents holds it). */
object AuthComponents {
    @JvmStatic
    fun j(selectedRegion: String?, onRegionSelected: Function1<*, *>, regions: List<*>, enabled: Boolean, busy: Boolean, composer: F.p_2, changed: Int) =
        components.AuthComponents.OptionSelector(selectedRegion, onRegionSelected, regions, enabled, busy, composer, changed)
}
