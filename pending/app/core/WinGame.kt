/*
 * Game event recording a won game, bonus flag and pressed door index.
 */
package app.core

internal data class WinGame(
    internal val game: Game,
    internal val bonusGame: Boolean,
    internal val pressedDoorIndex: Int
) : GameEvent
