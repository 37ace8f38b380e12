/*
 * Holds the Shadowsocks connection settings read from JSON.
 */
package dev.sollanex.app.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so the two password fields keep their JSON
 * keys if the properties are renamed.
 */
data class VpnConfigShadowsocks(
    val server: String,
    val port: Int,
    val method: String,
    @SerializedName("serverPassword") val serverPassword: String,
    @SerializedName("userPassword") val userPassword: String,
    val multiplex: Boolean,
)
