/*
 * Serializable event carrying a game state and bonus flag, with the event name defaulting to its
 * class name.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class GPWebAppShowGameState(
    val state: GameState,
    val bonusActive: Boolean,
    override val eventName: String = "GPWebAppShowGameState"
) : BaseEvent()
