package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** What the mini-games section ([GamesBottomCategoryFragment]) reads from the Application's dependencies. */
interface OneXGamesDependencies {
    fun gamesBottomViewModel(): GamesBottomViewModel
}

/** Makes the mini-games section's view model. */
class GamesViewModelFactory(private val provider: () -> GamesBottomViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider() as T
}

/** The mini-games section's graph over the root graph: the player's accounts. */
class OneXGamesModule(private val app: AppComponent) : OneXGamesDependencies {
    override fun gamesBottomViewModel() = GamesBottomViewModel(app.balanceRepository, app.dispatchers)

    fun register(dependencies: MutableMap<Class<*>, Provider<Any>>) {
        dependencies[OneXGamesDependencies::class.java] = Provider { this }
    }
}
