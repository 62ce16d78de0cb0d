package app.core

/**
 * Action that shows the game state for the given event.
 */
data class OnShowGameState(val event: ShowGameStateEvent) : GameStateAction
