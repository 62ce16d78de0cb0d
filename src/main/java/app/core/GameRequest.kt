package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Names the running game [gameId]. */
@Serializable
data class GameRequest(val gameId: String, val lng: String = "", @Required val whence: Int = 42)
