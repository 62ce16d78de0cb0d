/*
 * Suspending GameViewModel3 extensions that send commands on commandBus or run resultStore.
 * handleScratchResult sends the round result as Params, then a GameCommand unless gameStore is
 * enabled.
 */
package app.core

internal suspend fun GameViewModel3.sendStartCommand() {
    commandBus.send(StartCommand)
}

internal suspend fun GameViewModel3.executeResultBet() {
    resultStore.execute()
}

internal suspend fun GameViewModel3.handleScratchResult() {
    val source = eventSource.state.round.result
    val params = Params(
        newBalance = source.winSum,
        gameState = when (source.gameStatus) {
            // This when has no else branch, so it must cover every status.
            GridGeneratorResult2.WIN -> GameState.WIN
            GridGeneratorResult2.LOSE -> GameState.LOSE
            GridGeneratorResult2.UNDEFINED -> GameState.UNDEFINED
        },
        false,
        currencyId = source.newBalance,
        playerId = source.coefficient,
        userId = messageStore.current().value,
        gameId = source.accountId,
    )
    commandBus.send(params)

    if (gameStore.isEnabled()) {
        return
    } else {
        commandBus.send(GameCommand())
    }
}
