/*
 * Runs one of six domino game steps on the owning view model, chosen by branch. The steps are:
 * mark the game active, pass a turn, show the current game, show loading and wait 500 ms,
 * surrender, or take from the market.
 */
package app.core

class SpinCoroutine(
private val owner: DominoGameViewModel,
private val branch: Int,
)  {
    suspend fun invokeSuspend() {
        when (branch) {
            0 -> {
                owner.gameActiveFlag.set(true)
            }

            1 -> {
                // Pass, surrender and market each read the current game and send its step number
                // and id, then cache the new state before showing it.
                val game = owner.getCurrentGameUseCase.execute()
                val newGameState = owner.passTurnUseCase.repository.passTurn(game.stepNumber, game.gameId)
                owner.gameStateCache.update(newGameState)
                owner.setState(newGameState)
            }

            2 -> {
                val domino = owner.getCurrentGameUseCase.execute()
                owner.emitEvent(DominoScreenEvent.CONTENT)
                owner.emitCommand(DominoSetState(domino))
            }

            3 -> {
                owner.emitEvent(DominoScreenEvent.LOADING)
                Delays.pause(500L)
            }

            4 -> {
                val game = owner.getCurrentGameUseCase.execute()
                val newGameState = owner.surrenderUseCase.repository.surrender(game.stepNumber, game.gameId)
                owner.gameStateCache.update(newGameState)
                owner.setState(newGameState)
            }

            else -> {
                // Every branch value other than 0 to 4 ends up on this market path. It sends a
                // dedicated command instead of calling setState.
                val game = owner.getCurrentGameUseCase.execute()
                val newGameState = owner.takeFromMarketUseCase.repository.takeFromMarket(game.stepNumber, game.gameId)
                owner.gameStateCache.update(newGameState)
                owner.emitCommand(SetStateAfterTakeFormMarket(newGameState))
            }
        }
    }
}
