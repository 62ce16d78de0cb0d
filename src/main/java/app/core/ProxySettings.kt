package app.core

/** The user's proxy settings, as the proxy settings screen shows and saves them. */
data class ProxySettings(
    val enabled: Boolean = false,
    val type: ProxyType = ProxyType.HTTP,
    val host: String = "",
    val port: Int = 0,
    val login: String = "",
    val password: String = "",
)
