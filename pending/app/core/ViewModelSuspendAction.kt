/*
 * Runs one suspending step of a MoveCellViewModel, chosen by caseIndex: loading the active game,
 * executing a bet round, or publishing result cells. Both result paths set resultCells first, then
 * set moveState to SHOW_RESULT_CELLS, then call processResult with the same state.
 */
package app.core

import kotlinx.coroutines.delay

class ViewModelSuspendAction(private val viewModel: MoveCellViewModel, private val caseIndex: Int) {
    suspend fun perform() {
        val viewModel = this.viewModel
        when (caseIndex) {
            0 -> viewModel.activeGameLoader.loadActiveGame(true)
            1 -> viewModel.betRoundInteractor.execute()
            2 -> {
                ClickThrottle.INTERVAL_100
                // Waits 500 ms before reading the current cell state, so the state shown is the
                // one present after the pause.
                delay(500L)
                val state = viewModel.gameCellsSource.currentState()
                viewModel.resultCells.value = CellsResultScreenShowing(
                    DragonsGoldScreenUiModel(
                        viewModel.currency,
                        state
                    )
                )
                viewModel.moveState.value = CellMoveState.SHOW_RESULT_CELLS
                MoveCellViewModel.processResult(viewModel, state)
                Unit
            }
            else -> {
                // Progress is shown first. The balance fetch then uses the account id, the current
                // state's game type and the store's current value.
                viewModel.resultCells.value = ProgressState.SHOW
                val currentState = viewModel.gameCellsSource.currentState()

                val holder = viewModel.callbackDelegate
                val gameType = currentState.gameType
                val repo = holder.first as BalanceRepository
                // With no account this throws AccountNotFoundException, and resultCells stays at
                // the progress state.
                val user = (holder.second as AccountProvider).getAccount()
                    ?: throw AccountNotFoundException(2, false)

                val state = repo.source.fetchBalance(user.id, gameType, repo.settings.store.current())

                viewModel.resultCells.value = CellsResultScreenShowing(
                    DragonsGoldScreenUiModel(
                        viewModel.currency,
                        state
                    )
                )
                viewModel.moveState.value = CellMoveState.SHOW_RESULT_CELLS
                MoveCellViewModel.processResult(viewModel, state)

                Unit
            }
        }
    }
}
