/*
 * Holds WireGuard settings: the server endpoint and public key, the client's private key and
 * address, and DNS servers.
 */
package dev.sollanex.app.data

data class VpnConfigWireguard(
    val server: String,
    val port: Int,
    val serverPublicKey: String,
    val clientPrivateKey: String,
    val clientAddress: String,
    val dns: List<String>,
)
