/*
 * Chooses a tab UI state in two phases. Until the tournament is loaded, it returns Loading, or a
 * Prizes or Rules error after a failure. Once the tournament is loaded, it fetches games when the
 * tournament allows it and builds the games model with the filter. Content is shown only for a
 * non-empty Games tab. Any throwable in that work is passed to handleError and becomes GamesError.
 */
package app.core

import com.xslots.client.R

// Builds the UI state of a tournament tab from the loaded tournament, the selected tab and the games filter.
class HistoryLoadContinuation(
    private val viewModel: GamesViewModel2
) : suspend (TournamentLoadState, TournamentTab, GamesFilter) -> TournamentTabUiState {

    override suspend fun invoke(
        loadState: TournamentLoadState,
        tab: TournamentTab,
        filter: GamesFilter
    ): TournamentTabUiState {
        val stateConfigurator = viewModel.stateConfigurator
        // A failure on the Games tab still yields Loading, because only Prizes and Rules have a
        // failure branch here.
        if (loadState !is TournamentLoadState.Loaded) {
            val failed = loadState is TournamentLoadState.Failed
            if (failed && tab is TournamentTab.Prizes) {
                return TournamentTabUiState.PrizesError(
                    stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
                )
            }
            if (failed && tab is TournamentTab.Rules) {
                return TournamentTabUiState.RulesError(
                    stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
                )
            }
            return TournamentTabUiState.Loading
        }

        return runCatching {
            val tournament = loadState.tournament
            // games are only requested for CRM tournaments or when they are not hidden
            val games = if (tournament.kind != TournamentKind.CRM && tournament.gamesHidden) {
                GamesList(emptyList())
            } else {
                GamesList(viewModel.gamesRepository.getGames(viewModel.tournamentId, null))
            }

            val model = tournament.toGamesModel(filter, games)
            val empty = model.games.isEmpty()
            // With a loaded tournament, the Rules and Prizes tabs still map to their error states;
            // only the Games tab can produce content.
            when (tab) {
                is TournamentTab.Games -> if (empty) {
                    TournamentTabUiState.GamesError(
                        viewModel.stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
                    )
                } else {
                    TournamentTabUiState.GamesContent(model)
                }
                is TournamentTab.Rules -> TournamentTabUiState.RulesError(
                    viewModel.stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
                )
                is TournamentTab.Prizes -> TournamentTabUiState.PrizesError(
                    viewModel.stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
                )
            }
        }.getOrElse { error ->
            viewModel.handleError(error)
            // This fallback is GamesError even when the active tab is Rules or Prizes.
            TournamentTabUiState.GamesError(
                viewModel.stateConfigurator.config(EmptyViewType.ERROR, R.string.data_retrieval_error)
            )
        }
    }
}
