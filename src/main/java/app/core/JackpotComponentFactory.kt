package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evvelio.games_section.impl.navigation.OneXGamesPromoScreen
import com.evvelio.rules.impl.navigation.RulesFragmentScreen
import com.xslots.client.R
import org.galtalin.rules.api.presentation.models.RuleData

/** Makes the jackpot screen's graph, fed by the root graph, for the router of the screen's container. */
class JackpotComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter): JackpotComponent = JackpotComponent(graph, router)
}

/** The jackpot screen's graph. */
class JackpotComponent(private val graph: AppComponent, private val router: AppRouter) {
    // No file gives the jackpot's rule id: "rule_jackpot" is a choice.
    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            JackpotViewModel(graph.jackpotRepository, graph.userSession.session.state, router, RulesFragmentScreen(RuleData("rule_jackpot"), R.string.rules), OneXGamesPromoScreen(), graph.dispatchers)
        }
    }
}
