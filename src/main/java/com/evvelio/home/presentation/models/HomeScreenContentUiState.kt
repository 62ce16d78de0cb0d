package com.evvelio.home.presentation.models

import app.core.ContentErrorType
import app.core.ContentModel
import app.core.ContentState
import app.core.ErrorStateModel
import app.core.HomeScreenState

/** The lobby as its list shows it: the sections that load or have content, in the screen's order, and the screen-wide error. */
data class HomeScreenContentUiState(val sections: List<Section>, val error: ErrorStateModel) {

    enum class Kind { BANNERS, LUCKY_SLOT, ONE_X_GAMES, TOURNAMENTS, TASKS, SLOTS, LIVE_CASINO }

    data class Section(val kind: Kind, val content: ContentModel, val isLoading: Boolean)

    companion object {
        /**
         * A section shows while it loads and once it has content; empty and failed ones are left out.
         * Under a screen-wide error only loaded banners stay, above the error.
         */
        @JvmStatic
        fun from(state: HomeScreenState): HomeScreenContentUiState {
            val sections = listOf(
                Triple(Kind.BANNERS, state.bannersContentStateModel.content, state.bannersContentStateModel.state),
                Triple(Kind.LUCKY_SLOT, state.luckySlotContentStateModel.content, state.luckySlotContentStateModel.state),
                Triple(Kind.ONE_X_GAMES, state.oneXGamesContentStateModel.content, state.oneXGamesContentStateModel.state),
                Triple(Kind.TOURNAMENTS, state.tournamentsContentStateModel.content, state.tournamentsContentStateModel.state),
                Triple(Kind.TASKS, state.tasksContentStateModel.content, state.tasksContentStateModel.state),
                Triple(Kind.SLOTS, state.slotsContentStateModel.content, state.slotsContentStateModel.state),
                Triple(Kind.LIVE_CASINO, state.liveCasinoContentStateModel.content, state.liveCasinoContentStateModel.state),
            )
            // The view model keeps its screen-wide error when a retry or a regained connection loads a section again: a
            // counted section (all but the banners and the lucky slot) that has loaded since ends it on screen.
            val loaded = sections.any { (kind, _, sectionState) -> kind != Kind.BANNERS && kind != Kind.LUCKY_SLOT && sectionState == ContentState.SUCCESS }
            val error = state.contentErrorStateModel.let { if (loaded) it.copy(type = ContentErrorType.NO_ERROR) else it }
            val shown = sections.filter { (kind, _, sectionState) ->
                when (error.type) {
                    ContentErrorType.NO_ERROR -> sectionState == ContentState.LOADING || sectionState == ContentState.SUCCESS
                    ContentErrorType.CONTENT_ERROR_WITH_BANNERS -> kind == Kind.BANNERS && sectionState == ContentState.SUCCESS
                    else -> false
                }
            }
            return HomeScreenContentUiState(shown.map { (kind, content, sectionState) -> Section(kind, content, sectionState == ContentState.LOADING) }, error)
        }
    }
}
