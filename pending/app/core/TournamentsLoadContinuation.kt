/*
 * Suspending job chosen by kind: collect tournament state, notify the current tournament's first
 * game, or emit a reload event.
 */
package app.core

class TournamentsLoadContinuation(
    private val kind: Int,
    private val viewModel: GamesViewModel2
) {
    suspend fun run() {
        when (kind) {
            0 -> OperatorFlow(SourceFlow(viewModel.tournamentState, 14), 19)
                .collect(TournamentStateCollector(viewModel, 5))
            // Only the first emission is used; a null tournament or an empty games list skips the
            // notification.
            1 -> CoroutineAwait.firstOrNull(viewModel.tournamentsInteractor.observeTournament(true, viewModel.tournamentId))?.games?.firstOrNull()
                ?.let { viewModel.notifyItem(it.id, "TournamentsGamesFragment") }
            else -> viewModel.reloadEvents.emit(Unit)
        }
    }
}
