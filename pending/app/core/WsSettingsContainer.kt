/*
 * Pairs REST WebSocketSettings with a base URL and an optional port, empty by default.
 */
package app.core

data class WSSettingsContainer(
    val settingFromRest: WebSocketSettings,
    val baseUrl: String,
    val port: String = ""
)
