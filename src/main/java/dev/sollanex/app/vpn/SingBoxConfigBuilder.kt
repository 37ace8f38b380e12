package dev.sollanex.app.vpn

import com.google.gson.Gson
import dev.sollanex.app.data.VpnConfigResponse

/**
 * Builds the sing-box JSON configuration for a given VPN config response.
 *
 * Generates a configuration with:
 * - A single outbound (dynamic protocol selection)
 * - Direct outbound for bypass traffic
 * - TUN inbound for capturing device traffic
 * - DNS and route sections from the routing preset for the selected route mode
 * - Experimental section from the routing preset
 */
object SingBoxConfigBuilder {

    /**
     * One Gson instance serves every build; the object holds no other state.
     */
    private val gson = Gson()

    // ========================================================================
    // Protocol selection
    // ========================================================================

    enum class Protocol { SHADOWSOCKS, WIREGUARD }

    // ========================================================================
    // Public API
    // ========================================================================

    /**
     * Build a sing-box config JSON string.
     *
     * @param config        VPN config response (both SS and WG credentials)
     * @param routeMode     Route mode passed to the routing preset
     * @param smartLocaleId Locale id used to pick the preset profile (defaults to "standard")
     * @param protocol      Which outbound protocol to use (default: Shadowsocks)
     * @param logLevel      Log level written to the "log" section
     * @param presetData    Preset data providing the locale profile
     * @param ruleSetResolver Resolves a rule-set tag to its `rule_set` JSON entry,
     *                      or null when there is none.
     */
    fun build(
        config: VpnConfigResponse,
        routeMode: RouteMode = RouteMode.GLOBAL,
        smartLocaleId: String = "standard",
        protocol: Protocol = Protocol.SHADOWSOCKS,
        logLevel: String = "info",
        presetData: RoutePresetData,
        ruleSetResolver: (String) -> Map<String, Any?>? = { null }
    ): String {
        // Both builders tag their outbound "proxy", so the rest of the config can refer to that
        // tag whichever protocol is chosen.
        val selectedOutbound = when (protocol) {
            Protocol.SHADOWSOCKS -> shadowsocksOutbound(config)
            Protocol.WIREGUARD -> wireguardOutbound(config)
        }

        // The same profile feeds both the DNS and the route sections, so both follow one locale.
        val profile = presetData.profile(smartLocaleId)
        // The TUN inbound uses a /30 IPv4 and a /126 IPv6 range, each only four addresses, with
        // strict routing on.
        val fullConfig = mapOf(
            "log" to mapOf("level" to logLevel),
            "dns" to RoutePreset.buildDns(routeMode, profile, dnsServerFor(config), presetData, ruleSetResolver),
            "inbounds" to listOf(
                mapOf(
                    "type" to "tun",
                    "tag" to "tun-in",
                    "address" to listOf("172.19.0.1/30", "fdfe:dcba:9876::1/126"),
                    "mtu" to 1500,
                    "auto_route" to true,
                    "strict_route" to true,
                    "stack" to "mixed"
                )
            ),
            "outbounds" to listOf(
                mapOf(
                    "type" to "direct",
                    "tag" to "direct"
                ),
                selectedOutbound
            ),
            "route" to RoutePreset.buildRoute(
                routeMode,
                profile,
                proxyServerFor(config, protocol),
                presetData,
                ruleSetResolver
            ),
            "experimental" to RoutePreset.experimental()
        )

        return gson.toJson(fullConfig)
    }

    // ========================================================================
    // Outbound builders
    // ========================================================================

    private fun shadowsocksOutbound(response: VpnConfigResponse): Map<String, Any?> {
        val ss = response.shadowsocks
        // The password field carries the server key and the user key joined by a colon, e.g.
        // "S:U".
        return mapOf(
            "type" to "shadowsocks",
            "tag" to "proxy",
            "server" to ss.server,
            "server_port" to ss.port,
            "method" to ss.method,
            "password" to "${ss.serverPassword}:${ss.userPassword}"
        )
    }

    /**
     * 1280 is the IPv6 minimum MTU, leaving headroom below the 1500 TUN MTU for WireGuard framing.
     */
    private fun wireguardOutbound(response: VpnConfigResponse): Map<String, Any?> {
        val wg = response.wireguard
        return mapOf(
            "type" to "wireguard",
            "tag" to "proxy",
            "server" to wg.server,
            "server_port" to wg.port,
            "local_address" to listOf(wg.clientAddress),
            "private_key" to wg.clientPrivateKey,
            "peer_public_key" to wg.serverPublicKey,
            "mtu" to 1280,
        )
    }

    /**
     * Uses the first WireGuard "dns" address as the DNS resolver.
     */
    private fun dnsServerFor(response: VpnConfigResponse): String {
        return response.wireguard.dns.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: "1.1.1.1"   // fallback
    }

    /**
     * Must name the same server as the outbound chosen in build, so both switches have to list the
     * same protocols.
     */
    private fun proxyServerFor(response: VpnConfigResponse, protocol: Protocol): String = when (protocol) {
        Protocol.SHADOWSOCKS -> response.shadowsocks.server
        Protocol.WIREGUARD -> response.wireguard.server
    }
}
