/*
 * Bundles tournament id, optional stage id and skip count as one equality-compared value.
 */
package app.core

data class TournamentsGameKey(
    val tournamentId: Long,
    val stageId: Long?,
    val skip: Int,
)
