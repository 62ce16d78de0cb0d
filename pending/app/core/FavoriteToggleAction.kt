/*
 * Opens a game from the messages screen: slot games go to the live casino flow or the ordinary
 * slot flow depending on their categories, and OneXGamesType ids either navigate to a built screen
 * or go through the web game check.
 */
package app.core

internal suspend fun CasinoMessagesViewModel.openSlots(gameId: Long) {
    // A null game has no categories, so it falls through to openSlotsGame.
    val game = casinoViewModel.getGameForOpenGame(gameId)

    // Live casino games are opened through their own flow
    if (game?.categoryIds?.contains(GameItem.LIVE_CASINO.id) == true) {
        openLiveCasino(gameId)
    } else {
        openSlotsGame(gameId)
    }
}

internal suspend fun CasinoMessagesViewModel.checkBonusesAndOpen(gameId: Long) {
    when (OneXGamesType.getGameTypeById(false, gameId)) {
        is ErrorResult2 -> {
            val screen = uiState.getGameScreen(
                gameId,
                GameFilterEvent(
                    PartitionType.MESSAGES,
                    FeedScreenType.MESSAGES.key,
                    0,
                ),
            )
            // When no screen is built for the id, nothing is navigated.
            screen?.let { target ->
                router.navigate(ScreenTransition.DEFAULT) { target }
            }
        }
        is OneXGamesTypeWeb -> checkWebGame(gameId)
    }
}
