/*
 * Serializable request body carrying the app guid, sent to unregister a device.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class UnregisterRequest(
    val appGuid: String,
) {

    companion object
}
