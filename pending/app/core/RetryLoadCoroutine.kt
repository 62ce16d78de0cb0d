/*
 * Runs one of several retry actions chosen by kind, casting its untyped fields to the types each
 * case expects. Kinds 0 and 1 repeat a move for a cell game or cell board view model. Each shows
 * loading, waits 200 ms, resolves the current user and calls makeMove with the stored step, the
 * argument and the balance id. It then publishes the loaded content and sets the cell state to
 * in-move. Kind 2 reloads a list screen, and any other kind reloads a grid screen, passing the
 * mode, the argument and both lists.
 */
package app.core

import kotlinx.coroutines.delay

internal class RetryLoadCoroutine(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: List<Any?>?,
  private val fourth: List<Any?>?,
  private val argument: Int,
) {
  /**
   * If kind does not match the runtime types of the fields, the casts below throw
   * ClassCastException.
   */
  suspend fun run(): Any? = when (this.kind) {
    0 -> this.runGameRetry()
    1 -> this.runBannerRetry()

    2 ->
      {
        val listScreen = this.first as ListScreenViewModel
        val mode = this.second as ListScreenMode

        listScreen.reload(mode, this.argument, this.third as List<Any?>, this.fourth as List<Any?>)
        Unit
      }

    else ->
      {
        val gridScreen = this.first as GridScreenViewModel
        val mode = this.second as GridScreenMode

        gridScreen.reload(mode, this.argument, this.third as List<Any?>, this.fourth as List<Any?>)
        Unit
      }
  }

  private suspend fun runGameRetry(): Any? {
    val game = this.first as CellGameViewModel
    val screenState = game.screenState
    screenState.value = CellGameLoading
    // The state is read before the delay, so the step sent is the one that was current when the
    // retry began.
    val current = game.stateHolder.current()
    delay(200L)

    val moveUseCase = game.moveUseCase
    val step = current.step
    val repository = moveUseCase.repository
    // If no user is signed in, this throws UnauthorizedException and the screen is left in the
    // loading state.
    val user = moveUseCase.userProvider.currentUser() ?: throw UnauthorizedException(2, false)
    val updated = repository.api.makeMove(user.userId, step, this.argument, repository.balanceHolder.balance.id())
    val text = game.textProvider.get()

    screenState.value = CellGameLoaded(CellGameContent(text, updated))
    game.cellState.value = CellGameCellState.CELL_IN_MOVE
    return Unit
  }

  private suspend fun runBannerRetry(): Any? {
    val board = this.first as CellBoardViewModel
    val screenState = board.screenState
    screenState.value = CellBoardLoading
    val current = board.stateHolder.current()
    delay(200L)

    val moveUseCase = board.moveUseCase
    val step = current.step
    val repository = moveUseCase.repository
    val user = moveUseCase.userProvider.currentUser() ?: throw UnauthorizedException(2, false)
    val updated = repository.api.makeMove(user.userId, step, this.argument, repository.balanceHolder.balance.id())
    val text = board.textProvider.get()

    screenState.value = CellBoardLoaded(CellBoardContent(text, updated))
    board.cellState.value = CellBoardCellState.CELL_IN_MOVE
    return Unit
  }
}
