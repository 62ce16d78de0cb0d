/*
 * Records the caller's choice in spinSettings and reports it, then, when loading is wanted and no
 * game is active yet, takes the active game from the local source or else the stored source and
 * syncs it. It ends by returning the result of the bonus suspend check in every case.
 */
package app.core

class ActiveGameLoader(
    val gameRepository: SearchContext,
    val gameStatusProvider: GameStatusProvider,
    val syncUseCase: CoroutineRunner,
    val storedGameSource: SessionProvider2,
    val localGameSource: LocalGameSource,
    val saveSchedule: BonusSuspendChecker
) {
    suspend fun loadActiveGame(loadActive: Boolean): Any? {
        val spinSettings = gameRepository.spinSettings
        spinSettings.activeGameLoaded = loadActive
        GameStateSnapshot.onValueChanged(loadActive, "activeGameLoaded")

        if (loadActive && !gameStatusProvider.isActive()) {
            val activeGame = localGameSource.getActiveGame() ?: storedGameSource.getActiveGame()
            if (activeGame != null) {
                syncUseCase.execute(GameSyncRequest(activeGame, false))
            } else if (loadActive) {
                spinSettings.activeGameLoaded = false
                GameStateSnapshot.onValueChanged(false, "activeGameLoaded")
            }
        }
        return saveSchedule.check()
    }
}
