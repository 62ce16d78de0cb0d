/*
 * Zero-argument function object whose actionId selects one of eleven behaviours on a
 * NavigationGamesFragment's view model: analytics, router navigation, coroutine launches, or
 * returning a scope or provider object. All router steps follow one pattern. They build a command
 * list from the router, append a ScreenCommand, BackCommand or CloseCommand under EventNames, and
 * then replay every entry through processCommand in list order. Ids 1 and 2 return a value for the
 * caller, and all other ids return Unit.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.evvelio.games_section.impl.navigation.GamesSectionScreens.GamesSearchResultFragmentScreen
import org.melvorix.slots.presentation.games.NavigationGamesFragment

class GamesNavigationAction(private val fragment: NavigationGamesFragment, private val actionId: Int) : () -> Any {

    /**
     * Any id outside 0 to 9, negatives included, falls to the else branch and opens the search
     * results screen.
     */
    override fun invoke(): Any {
        when (actionId) {

            0 -> {
                val viewModel = fragment.viewModel()
                viewModel.gamesAnalytics.trackOpen("games")
                BonusNavigator.navigate(viewModel.navigator, TimerStarter.GAMES)
                return Unit
            }

            1 -> return fragment.viewModelScope

            2 -> {
                val router = NavigationRouters.routerOf(fragment)
                // Builds a new SavedStateViewModelProvider on every call, pairing the fragment's
                // router with its viewModelFactory.
                return SavedStateViewModelProvider(router, fragment.viewModelFactory)
            }

            3 -> {
                val viewModel = fragment.viewModel()
                val router = viewModel.router
                // The loop replays every entry in the list, in insertion order, not only the entry
                // appended here.
                val commands = Outlines.newCommandList(router)
                val screen = viewModel.screensProvider.getGameCategoriesFragmentScreen()
                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }

            4 -> {
                val viewModel = fragment.viewModel()
                val router = viewModel.router
                val commands = Outlines.newCommandList(router)
                val screen = AppScreens.getAccountFragmentScreen(viewModel.screensProvider)
                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }

            5 -> {
                val viewModel = fragment.viewModel()
                val scope = viewModel.viewModelScope
                // Uses the main dispatcher, unlike id 6, which loads on io. LoggingErrorHandler(1)
                // receives failures of the refresh task.
                val context = viewModel.dispatchers.main()
                CoroutineLauncher.launchSafely(
                    scope,
                    LoggingErrorHandler(1),
                    null,
                    context,
                    StateEventTask(viewModel, GamesRefreshEvent, null, 4),
                    10
                )
                return Unit
            }

            6 -> {
                val viewModel = fragment.viewModel()
                // Failures of GamesLoadTask go to a NavigationGamesErrorCallback bound to the same
                // view model.
                CoroutineLauncher.launchSafely(
                    viewModel.viewModelScope,
                    NavigationGamesErrorCallback(viewModel, 0),
                    null,
                    viewModel.dispatchers.io(),
                    GamesLoadTask(viewModel, null, 1),
                    10
                )
                return Unit
            }

            7 -> {
                val viewModel = fragment.viewModel()
                Navigator2.openLobby(viewModel.lobbyNavigator, viewModel.router, false, 0L, 6)
                return Unit
            }

            8 -> {
                val router = fragment.viewModel().router
                val commands = Outlines.newCommandList(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }

            9 -> {
                val viewModel = fragment.viewModel()
                // Both analytics records use the same "navigation_games" name and are written
                // before CloseCommand is dispatched.
                viewModel.screenLogger.logScreenOpened("navigation_games")
                viewModel.screenAnalytics.trackScreen("navigation_games")
                val router = viewModel.router
                val commands = Outlines.newCommandList(router)
                commands.add(EventEntry(EventNames, CloseCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }

            else -> {
                // Fallback branch that opens GamesSearchResultFragmentScreen through the same
                // command-list replay as the other router actions.
                val router = fragment.viewModel().router
                val commands = Outlines.newCommandList(router)
                val screen = GamesSearchResultFragmentScreen()
                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }

        }
    }

}
