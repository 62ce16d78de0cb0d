/*
 * Extension steps on GameViewModel that each delegate to one of its helpers.
 * loadSettingsAndUpdateCells also resets the loading states.
 */
package app.core

internal suspend fun GameViewModel.loadChatMessages() {
    chatHelper.scheduleUpdate()
}

internal suspend fun GameViewModel.loadSettingsAndUpdateCells() {
    settingsLoader.load(this.settingsHolder.settings)

    resetLoadingStates()

    // This cast throws ClassCastException unless the holder contains a GameResultWrapper, and its
    // update then supplies cells and filters.
    val update = (this.gameResultHolder.value as GameResultWrapper).content.game.update

    this.stateFlow.value = CellsState(update.cells)

    updateFilters(update.filters)
}

internal suspend fun GameViewModel.loadActiveGame() {
    activeGameLoader.loadActiveGame(needWsReConnect = true)
}

internal suspend fun GameViewModel.runBetRound() {
    betRoundInteractor.execute()
}

internal suspend fun GameViewModel.checkVersion() {
    versionChecker.report(this.settingsHolder.settings)
    loadGame()
}
