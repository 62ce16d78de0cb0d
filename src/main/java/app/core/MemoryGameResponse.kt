/*
 * Serializable memory-game state in which every field is nullable with a null default, so absent
 * JSON keys decode to null rather than failing. toString lists all eight fields in order.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MemoryGameResponse(
    val actionNumber: Int? = null,
    val hintIndexList: List<Int>? = null,
    val clickedCell: Int? = null,
    val indexCell: Int? = null,
    val gameStatus: Int? = null,
    val sportId: Int? = null,
    val winPoints: Int? = null,
    val cardStateList: List<Int>? = null
) {

    override fun toString(): String {
        return "MemoryGameResponse(actionNumber=$actionNumber, hintIndexList=$hintIndexList, clickedCell=$clickedCell, indexCell=$indexCell, gameStatus=$gameStatus, sportId=$sportId, winPoints=$winPoints, cardStateList=$cardStateList)"
    }
}
