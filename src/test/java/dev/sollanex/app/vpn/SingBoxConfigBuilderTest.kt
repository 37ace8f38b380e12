/*
 * Builds a sing-box config from one fixed config response and checks the parsed JSON by position:
 * the outbounds, the DNS servers and rules, and the route rules and rule sets. build passes the
 * same response, the China smart profile, the bundled presets and the rule-set resolver for both
 * modes, so only routeMode differs between the two tests. The resolver copies rule-set files into
 * app storage, which the smart test checks by path and size.
 */
package dev.sollanex.app.vpn

import dev.sollanex.app.data.VpnConfigResponse
import dev.sollanex.app.data.VpnConfigShadowsocks
import dev.sollanex.app.data.VpnConfigWireguard
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The sing-box config for Global and for Smart with the China profile, with the copied rule sets. */
@RunWith(RobolectricTestRunner::class)
class SingBoxConfigBuilderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun build(mode: RouteMode): JSONObject = JSONObject(
        SingBoxConfigBuilder.build(
            VpnConfigResponse(
                "jp", "Tokyo",
                VpnConfigShadowsocks("10.0.0.1", 8388, "aes-256-gcm", "s", "u", false),
                VpnConfigWireguard("10.0.0.1", 51820, "pub", "priv", "10.8.0.2/32", listOf("9.9.9.9")),
            ),
            routeMode = mode,
            smartLocaleId = "cn",
            presetData = RoutePresetLoader.load(app),
            ruleSetResolver = RuleSetStore.INSTANCE.resolver(app),
        ),
    )

    /**
     * Turns a JSON array of strings into a list, so arrays can be compared with assertEquals.
     */
    private fun strings(array: JSONArray) = List(array.length()) { array.getString(it) }

    @Test
    fun globalSendsEverythingThroughTheProxy() {
        val config = build(RouteMode.GLOBAL)
        // Index 1 holds the proxy, while the builder places another outbound at index 0.
        val proxy = config.getJSONArray("outbounds").getJSONObject(1)
        // The Shadowsocks password is the two credentials joined by a colon.
        assertEquals("10.0.0.1:8388 s:u", "${proxy.getString("server")}:${proxy.getInt("server_port")} ${proxy.getString("password")}")
        val dns = config.getJSONObject("dns")
        // Global uses the WireGuard DNS entry as its server and adds no DNS rules.
        assertEquals("9.9.9.9", dns.getJSONArray("servers").getJSONObject(0).getString("address"))
        assertFalse(dns.has("rules"))
        val route = config.getJSONObject("route")
        assertEquals("proxy", route.getString("final"))
        // The fourth and last rule matches the server's own address as a /32 range.
        assertEquals(listOf("10.0.0.1/32"), strings(route.getJSONArray("rules").getJSONObject(3).getJSONArray("ip_cidr")))
        assertEquals(4, route.getJSONArray("rules").length())
        assertFalse(route.has("rule_set"))
    }

    @Test
    fun smartChinaResolvesAndRoutesChinaRuleSetsDirect() {
        val config = build(RouteMode.SMART)
        val chinaTags = listOf("geosite-cn", "geoip-cn", "geosite-apple", "geosite-microsoft")
        val route = config.getJSONObject("route")
        val rules = route.getJSONArray("rules")
        // Smart appends rules: the last one sends the China sets direct, and the one before it
        // goes to the proxy.
        val last = rules.getJSONObject(rules.length() - 1)
        assertEquals(chinaTags, strings(last.getJSONArray("rule_set")))
        assertEquals("direct", last.getString("outbound"))
        assertEquals("proxy", rules.getJSONObject(rules.length() - 2).getString("outbound"))
        val sets = route.getJSONArray("rule_set")
        assertEquals(chinaTags, List(sets.length()) { sets.getJSONObject(it).getString("tag") })
        val copied = File(sets.getJSONObject(0).getString("path"))
        // The resolver copies each set into files/rule-sets, with the file named after its tag
        // plus .srs.
        assertEquals(File(app.filesDir, "rule-sets/geosite-cn.srs"), copied)
        assertTrue(copied.length() > 0)

        val dns = config.getJSONObject("dns")
        // Smart DNS resolves IPv4 only, lists a local TCP server first, and ends with a DNS rule
        // for the same China sets.
        assertEquals("ipv4_only", dns.getString("strategy"))
        val servers = dns.getJSONArray("servers")
        assertEquals("tcp://127.0.0.1:5353", servers.getJSONObject(0).getString("address"))
        assertEquals("223.5.5.5", servers.getJSONObject(1).getString("address"))
        val dnsRules = dns.getJSONArray("rules")
        assertEquals(chinaTags, strings(dnsRules.getJSONObject(dnsRules.length() - 1).getJSONArray("rule_set")))
    }
}
