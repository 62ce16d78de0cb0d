package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the games cashback screens' graph, fed by the root graph, for the router of their container. */
class CashbackComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter): CashbackComponent = CashbackComponent(graph, router)
}

/** The games cashback screens' graph: the cashback card's and the games choosing view models. */
class CashbackComponent(private val graph: AppComponent, private val router: AppRouter) {
    val tracker: AnalyticsTracker get() = graph.analyticsTracker

    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            val language = { graph.appSettings.language }
            CashbackViewModel(
                GetCashbackUseCase(graph.loyaltyApi, graph.userSession, language),
                PayCashbackUseCase(graph.loyaltyApi, graph.userSession, language),
                graph.userSession::userId,
                CashbackParams(true),
                MutableStateFlow(graph.userSession.hasValidSession()),
                router,
            )
        }
    }

    fun gamesViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer { CashbackGamesViewModel(graph.loyaltyApi, graph.userSession, graph.dispatchers, router) { graph.appSettings.language } }
    }
}
