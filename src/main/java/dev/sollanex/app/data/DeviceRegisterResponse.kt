package dev.sollanex.app.data

/** Device registration response. */
data class DeviceRegisterResponse(
    val deviceId: String,
    val deviceSecret: String,
    val name: String?,
    val platform: String?,
)
