package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the favourite games page's view model ([GamesFavoriteViewModel]) from the root graph. */
class GamesFavoriteViewModelFactory(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GamesFavoriteViewModel(graph.favoritesRepository, graph.userSession, CrashReporter.getInstance(), graph.dispatchers) as T
}
