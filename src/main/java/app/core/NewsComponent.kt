package app.core

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The news screen's graph ([NewsFragment]): the provider of its view model. */
interface NewsComponent {
    val viewModelProvider: Provider<ViewModel>
}

/** Makes the news screen's graph from the root graph, for the banner [bannerId] of the kind [bannerType] at the page [position]. */
class NewsComponentFactory(private val graph: AppComponent) {
    fun create(bannerId: Int, position: Int, bannerType: Int): NewsComponent = object : NewsComponent {
        override val viewModelProvider = Provider<ViewModel> { NewsMainViewModel(graph.stockRepository, bannerId, position, bannerType) }
    }
}
