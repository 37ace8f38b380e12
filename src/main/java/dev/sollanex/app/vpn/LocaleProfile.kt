package dev.sollanex.app.vpn

/**
 * Immutable value grouping one locale's suffixes, direct domain lists, rule sets and direct DNS.
 */
data class LocaleProfile(
    val id: String,
    val label: String,
    val tldSuffixes: List<String>,
    val domainListsDirect: List<String>,
    val ruleSets: List<String>,
    val dnsDirect: String
)
