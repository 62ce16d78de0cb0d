package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Asks for the user's running game. */
@Serializable
data class EasternNightsActiveRequest(val lng: String, @Required val whence: Int = 42)
