package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the gifts screen's view model ([CasinoNavigator]) from the root graph. */
class GiftsRouter(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CasinoNavigator(graph.bonusRepository, LottieConfigurator()) as T
}
