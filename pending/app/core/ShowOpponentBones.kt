/*
 * Game event carrying the opponent's bones as an untyped list; as a data class it compares by that
 * list.
 */
package app.core

data class ShowOpponentBones(val opponentBones: List<Any?>) : GameEvent
