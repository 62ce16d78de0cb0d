/*
 * Runs one home-screen callback, chosen by the index fixed at construction. A few branches return
 * an object to the caller: a factory wrapper, the back-press setup result or a VectorCodeSystem.
 * The rest act on the fragment's view model or router and return Unit. Coroutine branches go
 * through launchCatching on the view model's scope, each with its own error handler. Navigation
 * branches share one pattern: take the router's command list, append one command, then run every
 * entry in list order.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.home.navigation.HomeScreens.SearchFragmentScreen
import com.xslots.client.R

class HomeScreenAction(
    private val fragment: HomeSlotsFragment,
    private val index: Int
) : Function0<Any> {

    /**
     * Indexes 0 to 13 each have a branch, and every other value, negatives included, falls to
     * else, which starts sign-in.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            // Copies the reset secret passed in the arguments and reports it in a snackbar
            val secret = fragment.arguments?.getString("RESET_AUTHENTICATOR_SECRET_HASH_KEY", "")
            if (secret != null) {
                fragment.copyReferralLink(
                    fragment.snackbarManager,
                    secret,
                    secret,
                    fragment.getString(R.string.data_copied_to_clipboard_slots),
                    R.drawable.data_copy_icon,
                    fragment.binding.rootView
                )
            }
            // Ends the block with Unit so the branch returns Unit whether or not the copy ran.
            Unit
        }

        1 -> ViewModelFactoryWrapper(fragment.viewModelFactory)

        2 -> setupBackPressed(fragment)

        // The same view model fills five constructor parameters, alongside HomeFragmentCallback
        // with index 8 and the fragment's simple class name.
        3 -> VectorCodeSystem(
            fragment.viewModel,
            fragment.viewModel,
            fragment.viewModel,
            fragment.viewModel,
            fragment.achievementsTasksFactory,
            HomeFragmentCallback(fragment, 8),
            fragment.viewModel,
            HomeSlotsFragment::class.java.simpleName,
            fragment.viewModel.jackpot
        )

        4 -> {
            val viewModel = fragment.viewModel
            // No context argument is passed here, unlike branches 5 and 11, and failures are
            // routed to handleUpdateError.
            viewModel.viewModelScope.launchCatching(
                viewModel::handleUpdateError,
                block = HomeUpdateTask(viewModel, null)
            )
            Unit
        }

        5 -> {
            val viewModel = fragment.viewModel
            // Runs HomeViewModelTask with index 2 on the IO dispatcher, and failures go to
            // HomeViewModelAction with index 14.
            viewModel.viewModelScope.launchCatching(
                HomeViewModelAction(viewModel, 14),
                context = viewModel.dispatchers.io(),
                block = HomeViewModelTask(viewModel, null, 2)
            )
            Unit
        }

        6 -> {
            val viewModel = fragment.viewModel
            // The click is tracked first, then HomeNavigationEvent is sent for the screen to
            // handle.
            viewModel.homeAnalytics.trackClick("home")
            viewModel.sendEvent(HomeNavigationEvent)
            Unit
        }

        7 -> {
            val router = fragment.viewModel.router
            // Queue the command and run everything pending on the router
            val commands = pendingCommands(router)
            // Appending puts the search screen after anything already in the list, so earlier
            // entries run first in the loop below.
            commands.add(QueuedCommand(CommandTypes.DEFAULT, ForwardCommand(SearchFragmentScreen())))
            for (queued in commands) {
                router.execute(queued.type, queued.command)
            }
            Unit
        }

        8 -> {
            val viewModel = fragment.viewModel
            // The notification call is logged to analytics and to the tracker, with the current
            // notification count, before the router runs HomeViewModelAction 8.
            logAnalyticsEvent("screen", "home_slots", viewModel.analyticsHolder.analytics, "notification_call")
            viewModel.homeAnalytics.tracker.logEvent(
                "home",
                12409L,
                listOf(CountParam(viewModel.notificationCount), ScreenParam("home"))
            )
            viewModel.router.executeAction(HomeViewModelAction(viewModel, 8))
            Unit
        }

        9 -> {
            val viewModel = fragment.viewModel
            val router = viewModel.router
            // Same queue-and-run pattern as branch 7, forwarding to the account screen built by
            // screensProvider.
            val commands = pendingCommands(router)
            commands.add(
                QueuedCommand(CommandTypes.DEFAULT, ForwardCommand(accountFragmentScreen(viewModel.screensProvider)))
            )
            for (queued in commands) {
                router.execute(queued.type, queued.command)
            }
            Unit
        }

        10 -> {
            fragment.viewModel.sendEvent(HomeDialogEvent)
            Unit
        }

        11 -> {
            val viewModel = fragment.viewModel
            // Same launch shape as branch 5, but on the main dispatcher with task index 4 and
            // error action index 3.
            viewModel.viewModelScope.launchCatching(
                HomeViewModelAction(viewModel, 3),
                context = viewModel.dispatchers.main(),
                block = HomeViewModelTask(viewModel, null, 4)
            )
            Unit
        }

        12 -> {
            val viewModel = fragment.viewModel
            openPaymentScreen(viewModel.paymentNavigator, viewModel.router)
            Unit
        }

        13 -> {
            val router = fragment.viewModel.router
            val commands = pendingCommands(router)
            // BackCommand goes after any queued entries, so those are executed before the back
            // step.
            commands.add(QueuedCommand(CommandTypes.DEFAULT, BackCommand))
            for (queued in commands) {
                router.execute(queued.type, queued.command)
            }
            Unit
        }

        else -> {
            val viewModel = fragment.viewModel
            // Both login loggers record the click under "home_slots" before LoginCommand is
            // queued.
            viewModel.loginAnalytics.logLoginClick("home_slots")
            viewModel.loginTracker.trackLoginClick("home_slots")
            val router = viewModel.router
            val commands = pendingCommands(router)
            commands.add(QueuedCommand(CommandTypes.DEFAULT, LoginCommand))
            for (queued in commands) {
                router.execute(queued.type, queued.command)
            }
            Unit
        }
    }
}
