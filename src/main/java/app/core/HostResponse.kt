/*
 * Holds an optional host value, which stays null when the serialized input omits it.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class HostResponse(val host: String? = null)
