/*
 * Pairs a loader flag with the content state of the tournaments list.
 */
package app.core

data class TournamentsListUiState(
    val showLoader: Boolean,
    val tournamentsUiState: ContentStateContract<SlotTournamentsModel>
)
