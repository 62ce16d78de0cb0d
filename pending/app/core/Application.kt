/*
 * Serializable description of the client application for kotlinx.serialization, with every field
 * defaulting to null and a secondary constructor that fixes channel to "App_Android".
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Application(
    val channel: String? = null,
    val name: String? = null,
    val version: String? = null,
    val platform: Platform2? = null,
    val device: DeviceInfo? = null
) {

    constructor(
        name: String?,
        version: String?,
        platform: Platform2?,
        device: DeviceInfo?
    ) : this("App_Android", name, version, platform, device)

}
