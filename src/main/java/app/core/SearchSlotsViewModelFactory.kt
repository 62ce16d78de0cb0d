package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the slots search screen's view model ([SearchSlotsViewModel]) from the root graph. */
class SearchSlotsViewModelFactory(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SearchSlotsViewModel(graph.searchRepository, LottieConfigurator()) as T
}
