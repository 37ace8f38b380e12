/*
 * Turns a route mode, a locale profile and preset domain data into the dns and route sections of a
 * sing-box config, each returned as nested maps and lists. buildDns and buildRoute switch on the
 * same RouteMode and share private helpers that expand preset domain-list names into suffixes and
 * filter rule-set tags through the caller's resolver. DNS rules may name rule-set tags, but only
 * buildRoute emits their definitions, so both builders should be called with the same mode,
 * profile, preset and resolver. Whether the China split applies is decided by usesChinaSplit from
 * the profile's rule-set tags alone.
 */
package dev.sollanex.app.vpn

/**
 * Builds sing-box routing + DNS config for one route mode from a locale profile.
 *
 * Smart Mode has five stacked layers, evaluated most-specific first:
 *
 * 1. **Local** — TLD suffixes always stay direct
 * 2. **Smart Direct** — the preset's smart-direct domain lists (left out when
 *    the profile uses the China rule-sets) plus the locale's
 *    [LocaleProfile.domainListsDirect] stay direct
 * 3. **Smart Proxy** — the preset's force-proxy domain lists go through the tunnel
 * 4. **Locale rule-sets** — resolved rule-sets of the profile stay direct
 * 5. **Default** — anything unknown goes `final: proxy` over the tunnel
 *
 * DNS resolution is split for profiles that use China `geosite-cn` or `geoip-cn`:
 * known Smart-Direct domains and the China rule-sets resolve via the locale's
 * local DNS, while everything else resolves via proxy DNS, reached at
 * `tcp://127.0.0.1:5353`, and only IPv4 addresses are resolved.
 */
object RoutePreset {
        /**
         * Each branch returns a fresh map, and a rule is added only when its list is non-empty. In
         * SMART, a profile and preset with no data still yield the three servers, an empty rules
         * list and final dns-proxy.
         */
        fun buildDns(
                mode: RouteMode,
                profile: LocaleProfile,
                dnsProxyAddress: String,
                preset: RoutePresetData,
                ruleSetResolver: (String) -> Map<String, Any?>? = { null },
        ): Map<String, Any?> = when (mode) {
                // GLOBAL sends every query through the tunnel: there are no rules, so final
                // dns-proxy answers everything, and dnsProxyAddress is used exactly as given,
                // unlike in SMART.
                RouteMode.GLOBAL -> mapOf(
                        "servers" to listOf(
                                mapOf(
                                        "tag" to "dns-proxy",
                                        "address" to dnsProxyAddress,
                                        "detour" to "proxy",
                                ),
                                mapOf(
                                        "tag" to "dns-local",
                                        "address" to "local",
                                ),
                        ),
                        "final" to "dns-proxy",
                )

                RouteMode.SMART -> {
                        val rules = mutableListOf<Map<String, Any?>>()
                        // TLD search-domain suffixes stay local.
                        if (profile.tldSuffixes.isNotEmpty()) {
                                rules.add(mapOf(
                                        "domain_suffix" to profile.tldSuffixes,
                                        "server" to "dns-direct",
                                ))
                        }
                        // Direct suffixes use dns-direct here and the direct outbound in
                        // buildRoute, so a domain sent direct is also resolved by the locale's own
                        // server.
                        val directSuffixes = smartDirectDomainSuffixes(profile, preset)
                        if (directSuffixes.isNotEmpty()) {
                                rules.add(mapOf(
                                        "domain_suffix" to directSuffixes,
                                        "server" to "dns-direct",
                                ))
                        }
                        // These intl lists are separate from the force-proxy lists that buildRoute
                        // uses. Because rules match in order, a suffix that also appears in the
                        // direct lists above keeps dns-direct.
                        val intlDnsSuffixes = intlProxyDnsDomainSuffixes(preset)
                        if (intlDnsSuffixes.isNotEmpty()) {
                                rules.add(mapOf(
                                        "domain_suffix" to intlDnsSuffixes,
                                        "server" to "dns-proxy",
                                ))
                        }
                        // Domains in known China rule-sets resolve via the
                        // local DNS.
                        if (usesChinaSplit(profile)) {
                                // The tags come from every resolved rule-set in profile.ruleSets,
                                // not only geosite-cn and geoip-cn. Their definitions are emitted
                                // by buildRoute in SMART mode, which filters the same list in the
                                // same way.
                                val chinaTags = resolvedRuleSetTags(
                                        profile.ruleSets,
                                        ruleSetResolver
                                )
                                if (chinaTags.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "rule_set" to chinaTags,
                                                "server" to "dns-direct",
                                        ))
                                }
                        }
                        val dns = mapOf(
                                "servers" to listOf(
                                        dnsProxyServer(dnsProxyAddress, profile),
                                        mapOf(
                                                "tag" to "dns-direct",
                                                "address" to profile.dnsDirect,
                                                "detour" to "direct",
                                        ),
                                        mapOf(
                                                "tag" to "dns-local",
                                                "address" to "local",
                                        ),
                                ),
                                "rules" to rules,
                                "final" to "dns-proxy",
                        )
                        // The China split resolves IPv4 addresses only.
                        if (usesChinaSplit(profile)) dns + ("strategy" to "ipv4_only") else dns
                }

                RouteMode.SELECTIVE -> buildSelectiveDns(
                        dnsProxyAddress, profile, preset, ruleSetResolver)
        }

        /**
         * Rules are evaluated top-down and the first match wins, so the fixed base rules always
         * come before the mode rules, and the mode rules before final.
         */
        fun buildRoute(
                mode: RouteMode,
                profile: LocaleProfile,
                vpnServerIp: String,
                preset: RoutePresetData,
                ruleSetResolver: (String) -> Map<String, Any?>? = { null },
        ): Map<String, Any?> {
                val rules = mutableListOf<Map<String, Any?>>(
                        mapOf("action" to "sniff"),
                        mapOf(
                                "protocol" to "dns",
                                "action" to "hijack-dns",
                        ),
                        mapOf(
                                "ip_is_private" to true,
                                "outbound" to "direct",
                        ),
                        mapOf(
                                "ip_cidr" to listOf(vpnServerIp + "/32"),
                                "outbound" to "direct",
                        ),
                )
                // Holds the definitions for the tags that the mode rules below reference by name.
                val ruleSetEntries = mutableListOf<Map<String, Any?>>()
                when (mode) {
                        // GLOBAL adds no mode rules, so everything past the base rules reaches
                        // final proxy.
                        RouteMode.GLOBAL -> Unit

                        RouteMode.SMART -> {
                                if (profile.tldSuffixes.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "domain_suffix" to profile.tldSuffixes,
                                                "outbound" to "direct",
                                        ))
                                }
                                // Smart-direct suffixes sit before the force-proxy rule, so a
                                // suffix listed in both goes direct.
                                val directSuffixes = smartDirectDomainSuffixes(profile, preset)
                                if (directSuffixes.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "domain_suffix" to directSuffixes,
                                                "outbound" to "direct",
                                        ))
                                }
                                // Force-proxy rules MUST stay here, before the
                                // locale rule-set rules below: sing-box evaluates
                                // rules in order and stops at the first match.
                                val forceProxySuffixes = smartForceProxyDomainSuffixes(preset)
                                if (forceProxySuffixes.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "domain_suffix" to forceProxySuffixes,
                                                "outbound" to "proxy",
                                        ))
                                }
                                // Unlike in buildDns, this rule-set rule is added whether or not
                                // the profile uses the China split.
                                val ruleSetTags = resolvedRuleSetTags(profile.ruleSets, ruleSetResolver)
                                if (ruleSetTags.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "rule_set" to ruleSetTags,
                                                "outbound" to "direct",
                                        ))
                                        // Each resolved tag's definition is fetched from the
                                        // resolver a second time, so the resolver must answer the
                                        // same tag consistently across both calls.
                                        ruleSetEntries.addAll(ruleSetDefinitions(ruleSetTags, ruleSetResolver))
                                }
                        }

                        // SELECTIVE inverts the default: only the listed suffixes and rule-sets go
                        // to proxy, and everything else falls through to final direct.
                        RouteMode.SELECTIVE -> {
                                val proxySuffixes = selectiveProxyDomains(preset)
                                if (proxySuffixes.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "domain_suffix" to proxySuffixes,
                                                "outbound" to "proxy",
                                        ))
                                }
                                val ruleSetTags = resolvedRuleSetTags(preset.selectiveProxy.ruleSets, ruleSetResolver)
                                if (ruleSetTags.isNotEmpty()) {
                                        rules.add(mapOf(
                                                "rule_set" to ruleSetTags,
                                                "outbound" to "proxy",
                                        ))
                                        ruleSetEntries.addAll(ruleSetDefinitions(ruleSetTags, ruleSetResolver))
                                }
                        }
                }
                // A mutable map lets the rule_set key be added only when some rule-set resolved,
                // so the route never carries an empty rule_set list.
                val route = mutableMapOf<String, Any?>(
                        "rules" to rules,
                        "final" to if (mode == RouteMode.SELECTIVE) "direct" else "proxy",
                        "auto_detect_interface" to true,
                )
                if (ruleSetEntries.isNotEmpty()) {
                        route["rule_set"] = ruleSetEntries
                }
                return route
        }

        /**
         * Turns on sing-box's cache file. It takes no inputs and is the same for every mode.
         */
        fun experimental(): Map<String, Any?> =
                mapOf("cache_file" to mapOf("enabled" to true))

        /**
         * Mirrors the SELECTIVE branch of buildRoute: the same proxy suffixes and rule-set tags
         * resolve via dns-proxy and everything else via dns-direct, matching the route's final
         * direct.
         */
        private fun buildSelectiveDns(
                dnsProxyAddress: String,
                profile: LocaleProfile,
                preset: RoutePresetData,
                ruleSetResolver: (String) -> Map<String, Any?>?,
        ): Map<String, Any?> {
                val servers = listOf(
                        mapOf(
                                "tag" to "dns-proxy",
                                "address" to dnsProxyAddress,
                                "detour" to "proxy",
                        ),
                        mapOf(
                                "tag" to "dns-direct",
                                "address" to profile.dnsDirect,
                                "detour" to "direct",
                        ),
                        mapOf(
                                "tag" to "dns-local",
                                "address" to "local",
                        ),
                )
                val rules = mutableListOf<Map<String, Any?>>()
                val proxySuffixes = selectiveProxyDomains(preset)
                if (proxySuffixes.isNotEmpty()) {
                        rules.add(mapOf(
                                "domain_suffix" to proxySuffixes,
                                "server" to "dns-proxy",
                        ))
                }
                val ruleSetTags = resolvedRuleSetTags(preset.selectiveProxy.ruleSets, ruleSetResolver)
                if (ruleSetTags.isNotEmpty()) {
                        rules.add(mapOf(
                                "rule_set" to ruleSetTags,
                                "server" to "dns-proxy",
                        ))
                }
                return mapOf(
                        "servers" to servers,
                        "rules" to rules,
                        "final" to "dns-direct",
                )
        }

        // With the China split the proxy DNS is reached over TCP on the loopback.
        private fun dnsProxyServer(dnsProxyAddress: String, profile: LocaleProfile): Map<String, Any?> {
                val address = if (usesChinaSplit(profile)) "tcp://127.0.0.1:5353" else dnsProxyAddress.removePrefix("udp://")
                return mapOf(
                        "tag" to "dns-proxy",
                        "address" to address,
                        "detour" to "proxy",
                )
        }

        /**
         * List names absent from preset.domainLists add nothing, and distinct drops suffixes
         * shared between lists while keeping first-seen order.
         */
        private fun intlProxyDnsDomainSuffixes(preset: RoutePresetData): List<String> =
                preset.intlProxyDnsDomainLists
                        .flatMap { preset.domainLists[it] ?: emptyList() }
                        .distinct()

        /**
         * Keeps input order and drops any tag the resolver returns null for. With the default
         * resolver every tag is dropped, so no rule-set rules or definitions are produced at all.
         */
        private fun resolvedRuleSetTags(
                tags: List<String>,
                ruleSetResolver: (String) -> Map<String, Any?>?,
        ): List<String> = tags.filter { ruleSetResolver(it) != null }

        private fun ruleSetDefinitions(
                tags: List<String>,
                ruleSetResolver: (String) -> Map<String, Any?>?,
        ): List<Map<String, Any?>> = tags.mapNotNull { ruleSetResolver(it) }

        private fun selectiveProxyDomains(preset: RoutePresetData): List<String> =
                preset.selectiveProxy.domainLists
                        .flatMap { preset.domainLists[it] ?: emptyList() }
                        .distinct()

        /**
         * The first distinct expands a list named by both preset and profile only once, and the
         * second removes suffixes shared by different lists. For a China-split profile with
         * domainListsDirect ["a", "a"], only list a is expanded, and only once.
         */
        private fun smartDirectDomainSuffixes(profile: LocaleProfile, preset: RoutePresetData): List<String> =
                ((if (usesChinaSplit(profile)) emptyList() else preset.smartDirectDomainLists) +
                        profile.domainListsDirect)
                        .distinct()
                        .flatMap { preset.domainLists[it] ?: emptyList() }
                        .distinct()

        private fun smartForceProxyDomainSuffixes(preset: RoutePresetData): List<String> =
                preset.smartForceProxyDomainLists
                        .flatMap { preset.domainLists[it] ?: emptyList() }
                        .distinct()

        /**
         * Matches the two tags exactly and case-sensitively. A profile naming either one switches
         * SMART DNS to the split layout, drops the preset smart-direct lists, forces ipv4_only and
         * points dns-proxy at the loopback TCP address.
         */
        private fun usesChinaSplit(profile: LocaleProfile): Boolean =
                profile.ruleSets.any { it == "geosite-cn" || it == "geoip-cn" }
}
