package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** A move in the running game. */
@Serializable
data class MakeActionRequest(val actionNumber: Int, val lng: String = "", @Required val whence: Int = 42)
