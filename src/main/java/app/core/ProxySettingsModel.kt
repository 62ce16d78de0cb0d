/*
 * Proxy settings value: on/off flag, type, server, port and credentials.
 */
package app.core

data class ProxySettingsModel(
    val enabled: Boolean,
    val proxyType: ProxyType,
    val server: String,
    val port: Int,
    val username: String,
    val password: String,
)
