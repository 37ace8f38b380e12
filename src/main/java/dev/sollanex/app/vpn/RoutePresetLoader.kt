/*
 * Reads the route-preset JSON assets and turns them into one RoutePresetData. load reads
 * locales.json, rule-sets.json and five domain-list files, then passes the raw text to parse,
 * which can also be called directly with JSON strings. parse fills a default for each missing key
 * and builds one LocaleProfile per entry under "profiles". Rule-set definitions are kept as
 * untyped maps.
 */
package dev.sollanex.app.vpn

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object RoutePresetLoader {
    private val gson = Gson()
    /**
     * A TypeToken keeps the List<String> element type that erasure would otherwise drop, so Gson
     * can build a typed list.
     */
    private val stringListType = object : TypeToken<List<String>>() {}.type

    private fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }

    private fun readDomainList(context: Context, name: String): List<String> {
        val json = readAsset(context, "route-preset/domain-lists/$name")
        // Gson returns null for empty input, so an empty file yields an empty list.
        return gson.fromJson<List<String>>(json, stringListType) ?: emptyList()
    }

    fun load(context: Context): RoutePresetData {
        val localesJson = readAsset(context, "route-preset/locales.json")
        val ruleSetsJson = readAsset(context, "route-preset/rule-sets.json")
        // Only these five names become keys of domainLists. A list name in a profile or config
        // that is not among them has no entry in the map.
        val domainLists = mapOf(
            "ai-dev" to readDomainList(context, "ai-dev.json"),
            "apple" to readDomainList(context, "apple.json"),
            "google" to readDomainList(context, "google.json"),
            "meta" to readDomainList(context, "meta.json"),
            "linkedin" to readDomainList(context, "linkedin.json"),
        )
        return parse(localesJson, ruleSetsJson, domainLists)
    }

    fun parse(localesJson: String, ruleSetsJson: String, domainLists: Map<String, List<String>>): RoutePresetData {
        val root = gson.fromJson(localesJson, JsonObject::class.java)
        // The fallback id "standard" is the same id that RoutePresetData.profile uses for its
        // built-in profile.
        val defaultLocale = root.get("default_locale")?.asString ?: "standard"
        val autoMap = mutableMapOf<String, String>()
        val autoMapObj = root.get("auto_map") as JsonObject?
        if (autoMapObj != null) {
            for ((countryIso, loc) in autoMapObj.entrySet()) {
                // Keys are stored as written. resolveLocaleId uppercases the country code, so
                // lowercase keys here never match.
                autoMap[countryIso] = loc.asString
            }
        }
        val profiles = mutableMapOf<String, LocaleProfile>()
        val profilesObj = root.get("profiles") as JsonObject?
        if (profilesObj != null) {
            for ((locId, profEl) in profilesObj.entrySet()) {
                val prof = profEl.asJsonObject
                // A profile without "label" uses its id as the label. A profile without
                // "dns_direct" gets 1.1.1.1.
                profiles[locId] = LocaleProfile(
                    locId,
                    prof.get("label")?.asString ?: locId,
                    stringList(prof, "tld_suffixes"),
                    stringList(prof, "domain_lists_direct"),
                    stringList(prof, "rule_sets"),
                    prof.get("dns_direct")?.asString ?: "1.1.1.1",
                )
            }
        }
        val selectiveObj = root.get("selective_proxy") as JsonObject?
        val selectiveLists = if (selectiveObj != null) stringList(selectiveObj, "domain_lists") else listOf("ai-dev")
        val selectiveRuleSets = if (selectiveObj != null) stringList(selectiveObj, "rule_sets") else emptyList()
        val smartDirectLists = stringList(root, "smart_direct_domain_lists")
        val intlProxyDnsLists = stringList(root, "intl_proxy_dns_domain_lists")
        val smartForceLists = stringList(root, "smart_force_proxy_domain_lists")
        @Suppress("UNCHECKED_CAST")
        val ruleSetDefs = gson.fromJson(ruleSetsJson, Map::class.java) as Map<String, Map<String, Any?>>
        return RoutePresetData(
            defaultLocale = defaultLocale,
            autoMap = autoMap,
            profiles = profiles,
            domainLists = domainLists,
            ruleSetDefs = ruleSetDefs,
            smartDirectDomainLists = smartDirectLists,
            intlProxyDnsDomainLists = intlProxyDnsLists,
            smartForceProxyDomainLists = smartForceLists,
            selectiveProxy = SelectiveProxyConfig(domainLists = selectiveLists, ruleSets = selectiveRuleSets),
        )
    }

    private fun stringList(obj: JsonObject, key: String): List<String> {
        // A missing key yields an empty list.
        val arr = obj.get(key) as JsonArray? ?: return emptyList()
        return arr.map { it.asString }
    }
}
