/*
 * Immutable value holding one node's identity, region, public address and ports.
 */
package dev.sollanex.app.data

data class VpnNodeSummary(
    val id: String,
    val region: String,
    val name: String,
    val publicIp: String,
    val ssPort: Int,
    val ssMethod: String,
    val wgPort: Int
)
