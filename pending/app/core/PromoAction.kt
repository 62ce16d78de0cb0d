/*
 * Runs one promo-screen callback, chosen by the index given at construction, mostly against the
 * fragment's view model and its router. Indexes 0 to 7 have branches and return Unit. Any other
 * index builds a OneXGamesViewModel from the fragment's router and view model factory. Navigation
 * branches 2, 6 and 7 append one EventEntry to the router's command queue, then pass every entry
 * to processCommand in list order.
 */
package app.core

import androidx.lifecycle.viewModelScope

class PromoAction(
    private val fragment: NavigationStocksFragment,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> {
            val viewModel = fragment.viewModel
            viewModel.promoAnalytics.trackClick("promo")
            postEvent(viewModel.events, PromoEvents.CATEGORY)
            Unit
        }

        1 -> {
            val viewModel = fragment.viewModel
            val rulesAnalytics = viewModel.rulesAnalytics
            val rulesName = viewModel.promoInfo.rulesName
            (rulesAnalytics.logger as EventLogger).logEvent("Promo", "Rules_name", rulesName)
            viewModel.router.executeAction(PromoViewModelAction(viewModel, 3))
            Unit
        }

        2 -> {
            val viewModel = fragment.viewModel
            val router = viewModel.router
            // Queue the command and run everything pending on the router
            val commands = commandQueueOf(router)
            commands.add(
                EventEntry(EventNames, ScreenCommand(accountFragmentScreen(viewModel.screensProvider)))
            )
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        3 -> {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launchCatching(
                SilentErrorHandler(2),
                context = viewModel.dispatchers.default(),
                block = PromoLoadTask(viewModel, InitialLoad, null, 5)
            )
            Unit
        }

        4 -> {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launchCatching(
                PromoViewModelAction(viewModel, 2),
                context = viewModel.coroutineDispatchers.main(),
                block = PromoViewModelTask(viewModel, null, 2)
            )
            Unit
        }

        5 -> {
            val viewModel = fragment.viewModel
            openPaymentScreen(viewModel.paymentNavigator, viewModel.router)
            Unit
        }

        6 -> {
            val router = fragment.viewModel.router
            val commands = commandQueueOf(router)
            // Back is appended after any queued entries, so those are processed first.
            commands.add(EventEntry(EventNames, BackCommand))
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        7 -> {
            val viewModel = fragment.viewModel
            // The click is logged under "navigation_stocks" in both login loggers before
            // LoginCommand is queued.
            viewModel.loginAnalytics.logLoginClick("navigation_stocks")
            viewModel.loginTracker.trackLoginClick("navigation_stocks")
            val router = viewModel.router
            val commands = commandQueueOf(router)
            commands.add(EventEntry(EventNames, LoginCommand))
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        else -> OneXGamesViewModel(findRouter(fragment), fragment.viewModelFactory)
    }
}
