package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Asks for the current win of the game [gameId]. */
@Serializable
data class ResidentGetWinRequest(val lng: String, val gameId: String, @Required val whence: Int = 42)
