package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** What the mini-game bonuses screen reads from the Application's dependencies. */
interface BonusesDependencies {
    fun snackbarLauncher(): SnackbarLauncher

    /** The screen's view model, for the screen it was opened from. */
    fun bonusesViewModel(sourceScreen: TabType): BonusesViewModel
}

/** Makes the bonuses screen's view model. */
class BonusesViewModelFactory(private val provider: () -> BonusesViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider() as T
}

/** The bonuses screen's graph over the root graph: the player's bonuses and the 1x games catalogue. */
class BonusesModule(private val app: AppComponent) : BonusesDependencies {
    override fun snackbarLauncher() = app.getSnackbarManager()

    override fun bonusesViewModel(sourceScreen: TabType) = BonusesViewModel(
        app.bonusRepository,
        GamesRepository {
            app.partitionGames(LiveCasinoPartition.SLOTS_AND_LIVECASINO.id(), emptyList(), "bonuses_games")
                .map { OneXGame(it.id ?: 0L, it.name.orEmpty(), OneXGameType(it.id ?: 0L), it.providerId ?: 0, false, true) }
        },
        app.dispatchers,
        sourceScreen,
    )

    fun register(dependencies: MutableMap<Class<*>, Provider<Any>>) {
        dependencies[BonusesDependencies::class.java] = Provider { this }
    }
}
