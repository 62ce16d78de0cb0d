/*
 * Holds tournament list content plus a loader flag that defaults to false.
 */
package app.core

data class TournamentsListState2(
    val showLoader: Boolean = false,
    val content: TournamentsContent
)
