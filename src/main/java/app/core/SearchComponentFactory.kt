package app.core

import androidx.lifecycle.ViewModelProvider

/** Makes the search screen's graph, fed by the root graph, for the router of the screen's container. */
class SearchComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter, @Suppress("UNUSED_PARAMETER") params: Any?): SearchComponent = SearchComponent(graph, router)
}

/** The search screen's graph: its view model comes from the root graph's search factory. */
class SearchComponent(private val graph: AppComponent, val router: AppRouter) {
    fun viewModelFactory(): ViewModelProvider.Factory = graph.searchSlotsViewModelFactory
}
