package dev.sollanex.app.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * The generated toString includes both passwords, so logging an instance prints them.
 */
data class VpnConfigShadowsocks(
    val server: String,
    val port: Int,
    val method: String,
    @b_2("serverPassword") val serverPassword: String,
    @b_2("userPassword") val userPassword: String,
    val multiplex: Boolean,
)
