package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evvelio.games_section.impl.navigation.OneXGamesPromoScreen
import org.melvorix.slots.navigation.StubFragmentScreen

/** Makes the jackpot screen's graph, fed by the root graph, for the router of the screen's container. */
class JackpotComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter): JackpotComponent = JackpotComponent(graph, router)
}

/** The jackpot screen's graph. */
class JackpotComponent(private val graph: AppComponent, private val router: AppRouter) {
    // The rules screen (RulesFragmentScreen) waits in pending/; its place holds the plain screen.
    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            JackpotViewModel(graph.jackpotRepository, graph.session.authorized, router, StubFragmentScreen(), OneXGamesPromoScreen(), graph.dispatchers)
        }
    }
}
