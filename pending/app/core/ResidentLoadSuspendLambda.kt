/*
 * Runs one of two suspending flows on a ResidentGameViewModel. Variant 0 starts a new game through
 * the repository, and any other variant restores a saved game from useCaseBundle. Both flows
 * report to the view model through its cache channel.
 */
package app.core

/**
 * Загрузка и восстановление игры «Резидент»
 * */
class ResidentLoadSuspendLambda(
    private val viewModel: ResidentGameViewModel,
    private val variant: Int
) {
    /**
     * Only 0 selects load; for example, 1 or -1 both go to resident.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> load()
            else -> resident()
        }
    }

    suspend fun load() {
        val bundle = viewModel.gameState
        // A missing state or game counts as not in progress.
        val force = bundle?.game?.inProgress ?: false
        viewModel.setLoading(false, force)
        viewModel.isPaused = false
        val sender = viewModel.effectSender
        // A null balance throws GamesException before startGame, so no game starts without one.
        val ep = sender.balanceProvider.get()
            ?: throw GamesException(2, false)
        val loadData = sender.repository
        val bundleParams = sender.betProvider.get()
        val params = loadData.startGame(
            bundle = bundleParams,
            mainLive = ep.id,
            freespinLive = sender.gameTypeProvider.get(),
            extra = ep.currency,
        )

        // The field reset is sent before the new state is applied.
        viewModel.cache.send(ResetFieldEvent)
        viewModel.applyGameState(params, true)
    }

    suspend fun resident() {
        val map = viewModel.cache
        val variant = viewModel.useCaseBundle
        val params = variant.load()

        val game = params.game
        // With no saved game, only addReverbDelay runs and GameStateEvent(false) is sent.
        if (game == null) {
            viewModel.addReverbDelay(params)
            map.send(GameStateEvent(false))
            return
        } else {
            viewModel.resourceProvider.update(false)
            viewModel.dispatcherProvider.update(game.bonusInfo)

            map.send(BetSumEvent(game.betSum))
            map.send(WinSumEvent(game.winSum))
            viewModel.onDismiss = { viewModel.addReverbDelay(params) }
            map.send(GameStateEvent(true))

            // Pauses the game when any item has type DYNAMITE_EXTINGUISHER; firstOrNull != null
            // works like any.
            val hasDragon = game.items
                .firstOrNull {
                    it.type == ResidentItemType.DYNAMITE_EXTINGUISHER
                } != null
            viewModel.isPaused = hasDragon
            return
        }
    }
}
