package dev.sollanex.app.vpn

/** Весь конфиг route-preset: локали, домены, rule_sets. */
data class RoutePresetData(
    val defaultLocale: String,
    val autoMap: Map<String, String>, // ключ -> locale id
    val profiles: Map<String, LocaleProfile>,
    val domainLists: Map<String, List<String>>, // имя списка -> домены
    val ruleSetDefs: Map<String, Map<String, Any?>>,
    val smartDirectDomainLists: List<String> = emptyList(),
    val intlProxyDnsDomainLists: List<String> = emptyList(),
    val smartForceProxyDomainLists: List<String> = emptyList(),
    val selectiveProxy: SelectiveProxyConfig =
        SelectiveProxyConfig(domainLists = listOf("ai-dev"), ruleSets = emptyList()),
) {
    /**
     * An explicit preference is used only if a matching profile exists. Any other non-blank value
     * falls back to defaultLocale rather than failing.
     */
    fun resolveLocaleId(preference: String, detectedCountryIso: String?): String {
        if (preference != "auto" && preference.isNotBlank()) {
            return if (profiles.containsKey(preference)) preference else defaultLocale
        }
        // The country code is trimmed and uppercased before lookup, so autoMap keys only match if
        // they are uppercase.
        val countryIso = detectedCountryIso?.trim()?.uppercase().orEmpty()
        if (countryIso.isEmpty()) return defaultLocale
        return autoMap[countryIso] ?: defaultLocale
    }

    /**
     * Lookup never fails: unknown id, then defaultLocale, then a built-in "standard" profile.
     */
    fun profile(id: String): LocaleProfile = profiles[id] ?: profiles[defaultLocale] ?: LocaleProfile(
        "standard",
        "Standard",
        emptyList(),
        emptyList(),
        emptyList(),
        "1.1.1.1",
    )
}
