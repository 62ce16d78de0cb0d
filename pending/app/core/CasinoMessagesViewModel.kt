/*
 * Loads casino items into a state flow and moves the player from messages to the bonuses,
 * cashback, home, slots or live casino screens. Construction calls loadScreens, which sets
 * Loading, fetches items from gamesRepository and passes them to openGames, which publishes
 * Content. Most tab jumps first call clearScreenStack for the current tab, then switch the tab,
 * then push screens on that tab's router. Message actions are picked by the ordinal of their type
 * and run as command entries on router.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.melvorix.slots.navigation.NavigationCashbackFragmentScreen

class CasinoMessagesViewModel(
    val authRepository: AuthRepository,
    val userManager: UserManager,
    val getBonusesUseCase: GetBonusesUseCase,
    val errorFormatter: ErrorFormatter,
    val casinoNavigator: CasinoNavigator,
    val navBarRouter: NavBarRouter,
    val appSettingsManager: AppSettingsManager,
    val checkBonusUseCase: CheckBonusUseCase,
    val gamesRepository: CasinoGameRepository,
    val casinoScreenProvider: CasinoScreenProvider,
    val resourceManager: ResourceProvider,
    val tournamentsNavigator: TournamentsNavigator,
    val slotsScreensProvider: SlotsAppScreensProvider,
    val featureFlagUseCase: FeatureFlagUseCase,
    val analyticsLogger: AnalyticsLogger,
    val navigationHolder: NavigationHolder,
    val router: AppRouter,
    val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Starts as Loading. Each loadScreens call resets it to Loading, and only openGames replaces
     * it with Content.
     */
    val uiState = MutableStateFlow<CasinoScreensState>(CasinoScreensState.Loading)
    val singleEvents = createSingleEventChannel(viewModelScope)

    init {
        loadScreens()
    }

    /**
     * When the bonus list is empty, only the NoBonuses event is sent and the tab stays as it is.
     * Otherwise the availability of bonusId is checked first, and then IssuedBonusesScreen opens
     * on the bonuses tab with that flag.
     */
    suspend fun checkBonusesAndOpen(bonusId: Long) {
        val bonuses = getBonusesUseCase()
        if (bonuses.isEmpty()) {
            // The event is sent from a new coroutine, so this function returns before the event is
            // delivered.
            viewModelScope.launchSafe(
                onError = { throwable -> throwable.printStackTrace() },
                block = { singleEvents.send(CasinoMessagesEvent.NoBonuses) }
            )
            return
        }
        val isAvailable = checkBonusUseCase(bonusId)
        navBarRouter.clearScreenStack(
            navBarRouter.currentScreenType(), false
        )
        navBarRouter.setCurrentScreenType(NavBarScreenType.BONUSES)
        navBarRouter.getScreenRouter(NavBarScreenType.BONUSES).navigateTo(
            IssuedBonusesScreen(this, bonusId, isAvailable)
        )
    }

    /**
     * Errors go to errorHandler, and hideProgress runs in onFinally whether the state update
     * succeeds or fails.
     */
    fun openGames(casinoItems: List<Any>) {
        viewModelScope.launchSafe(
            onError = { throwable -> errorHandler.handle(throwable) },
            onFinally = { errorHandler.hideProgress() },
            block = { uiState.value = CasinoScreensState.Content(casinoItems) }
        )
    }

    fun loadScreens() {
        uiState.update {
            CasinoScreensState.Loading
        }
        // If getCasinoItems throws, errorHandler handles it and uiState stays Loading.
        viewModelScope.launchSafe(
            onError = { throwable -> errorHandler.handle(throwable) },
            block = { openGames(gamesRepository.getCasinoItems()) }
        )
    }

    fun openCasinoGames(
        partitionId: Long,
        productId: Long
    ) {
        // A productId equal to the live casino product id picks the live casino tab. Any other id,
        // including unknown ones, falls back to the slots tab.
        val screenType = if (productId == CasinoGamesProduct.LIVE_CASINO.product) {
            NavBarScreenType.LIVE_CASINO
        } else {
            NavBarScreenType.SLOTS
        }
        navBarRouter.clearScreenStack(
            navBarRouter.currentScreenType(), false
        )
        navBarRouter.setCurrentScreenType(screenType)
        val navigationChain = NavigationChain(navBarRouter.getScreenRouter(screenType))
        navigationChain.add(
            casinoScreenProvider.getCasinoScreens(productId, partitionId)
        )
        // The commands run in the order they were added, on the router of the chosen tab.
        for (command in navigationChain.commands) {
            navigationChain.router.execute(command.type, command.screen)
        }
    }

    fun handleMessageAction(action: OpenBonusAction) {
        // Only some action types lead to a screen; the rest are ignored here.
        when (action.type.ordinal) {
            // Ordinal 1 only selects the home tab. Unlike the other paths, it does not clear any
            // stack.
            1 -> {
                navBarRouter.selectScreenType(NavBarScreenType.HOME)
            }

            // Ordinal 3 appends the cashback screen to the list built from router, and then runs
            // every entry in that list.
            3 -> {
                val commands = createCommandList(router)
                commands.add(
                    EventEntry(EventNames, ScreenCommand(NavigationCashbackFragmentScreen())
                    )
                )
                for (command in commands) {
                    router.execute(command.type, command.screen)
                }
            }

            // Ordinal 5 logs "messages" before opening the gifts and bonuses screen with the
            // action's argument.
            5 -> {
                val argument = action.argument
                analyticsLogger.logInfo("messages")
                val commands = CopyOnWriteArrayList<EventEntry>()
                commands.add(
                    EventEntry(EventNames,
                        ScreenCommand(slotsScreensProvider.getGiftsAndBonusesFragmentScreen(argument))
                    )
                )
                for (command in commands) {
                    router.execute(command.type, command.screen)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Opens the live casino list first and then the category screen for gameId, tagged with the
     * MESSAGES partition.
     */
    fun openLiveCasino(gameId: Long) {
        val screenType = NavBarScreenType.LIVE_CASINO
        navBarRouter.openScreens(
            screenType,
            casinoScreenProvider.getLiveCasinoScreen(),
            casinoScreenProvider.getLiveCasinoCategoryScreen(gameId, partitionType = PartitionType.MESSAGES)
        )
    }

    /**
     * Same order as openLiveCasino, but on the slots tab with the slots screens.
     */
    fun openSlots(gameId: Long) {
        val screenType = NavBarScreenType.SLOTS
        navBarRouter.openScreens(
            screenType,
            casinoScreenProvider.getSlotsScreen(),
            casinoScreenProvider.getSlotsCategoryScreen(gameId, partitionType = PartitionType.MESSAGES)
        )
    }
}
