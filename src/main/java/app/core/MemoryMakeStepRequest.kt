package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Opens the card at [cardIndex] in the memory game [gameId]. */
@Serializable
data class MemoryMakeStepRequest(val gameId: String, val cardIndex: Int, val lng: String = "", @Required val whence: Int = 42)
