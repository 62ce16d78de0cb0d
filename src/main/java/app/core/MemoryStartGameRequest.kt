/*
 * A serializable start-game request, where @Required makes whence mandatory in decoded input
 * despite its default of 42.
 */
package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class MemoryStartGameRequest(
    val sportId: Int,
    val lng: String,
    @Required val whence: Int = 42
)
