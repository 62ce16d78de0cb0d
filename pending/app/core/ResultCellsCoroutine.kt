/*
 * Picks one branch by responseCode inside the owner's scope. 0 emits true on refreshFlow, and 1
 * asks cellsRefresher to refresh. Any other value ends by setting resultState to the cell content,
 * switching screenMode to SHOW_RESULT_CELLS and calling showResult with that game state. For 2 the
 * state comes from gameStateProvider after a fixed wait, and for the rest it comes from
 * getResultUseCase for the current step.
 */
package app.core

import kotlinx.coroutines.delay

// Runs one of the result cells coroutines, selected by [responseCode].
suspend fun ResultCellsCoroutine(owner: ResultCellsViewModel, responseCode: Int) {
    with(owner) {
        when (responseCode) {
            0 -> {
                refreshFlow.emit(true)
            }

            1 -> {
                cellsRefresher.refresh()
            }

            2 -> {
                val interval = DelayInterval.INTERVAL_100
                // The 500 ms wait happens before the state is read, so the cells show the state as
                // it is after the pause.
                delay(500L)
                val gameState = gameStateProvider.currentState()
                resultState.value = ResultContent(ResultCellsUiModel(cellsConfig, gameState))
                screenMode.value = ResultScreenMode.SHOW_RESULT_CELLS
                showResult(gameState)
            }

            else -> {
                // Loading is shown while getResultUseCase suspends; if that call throws, the
                // exception reaches the caller and resultState stays ResultLoading.
                resultState.value = ResultLoading
                val currentState = gameStateProvider.currentState()
                val gameState = getResultUseCase(currentState.step)
                resultState.value = ResultContent(ResultCellsUiModel(cellsConfig, gameState))
                screenMode.value = ResultScreenMode.SHOW_RESULT_CELLS
                showResult(gameState)
            }
        }
    }
}
