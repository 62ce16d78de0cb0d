package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the promotions screen's view model ([StockViewModel]) from the root graph; its pages open on [router]. */
class StockPresenter(private val graph: AppComponent, private val router: AppRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StockViewModel(graph.stockRepository, router) as T
}
