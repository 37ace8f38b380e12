/*
 * Pairs the alwaysOnEnabled and lockdownEnabled flags, each of them nullable.
 */
package dev.sollanex.app.vpn

data class VpnSystemStatus(
    val alwaysOnEnabled: Boolean?,
    val lockdownEnabled: Boolean?,
)
