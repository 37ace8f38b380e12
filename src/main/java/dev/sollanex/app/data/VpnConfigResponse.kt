/*
 * Groups a region and a name with both Shadowsocks and WireGuard settings, neither of them
 * optional.
 */
package dev.sollanex.app.data

data class VpnConfigResponse(
    val region: String,
    val name: String,
    val shadowsocks: VpnConfigShadowsocks,
    val wireguard: VpnConfigWireguard,
)
