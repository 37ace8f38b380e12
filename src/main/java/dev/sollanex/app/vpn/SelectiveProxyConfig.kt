package dev.sollanex.app.vpn

/** Списки доменов и rule_sets для выборочного проксирования. */
data class SelectiveProxyConfig(
    val domainLists: List<String>,
    val ruleSets: List<String>,
)
