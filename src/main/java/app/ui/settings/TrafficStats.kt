package app.ui.settings

/** Tunnel traffic rates in bytes per second, as TunoVpnService publishes them. */
data class TrafficStats(
    val downloadSpeed: Long,
    val uploadSpeed: Long,
)
