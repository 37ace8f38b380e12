package dev.sollanex.app.data

/** Device registration request body. */
data class DeviceRegisterRequest(
    val name: String?,
    val platform: String?,
)
