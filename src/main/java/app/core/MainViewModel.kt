package app.core

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/** The main screen: which bottom tab shows, the bottom bar, and the notification prompt. */
class MainViewModel(
    val setNotificationAllowedUseCase: SettingsUseCase,
    val getNotificationAllowedUseCase: SettingsUseCase,
    val setOpenCountUseCase: SettingsUseCase,
    val getOpenCountUseCase: SettingsUseCase,
    val configProvider: MainConfigProvider,
    val personalDataRepository: PersonalDataRepository,
    val dispatchers: DispatcherProvider,
    val resultBus: ResultBus,
    private val session: SessionState,
    navBarHolder: NavBarHolder,
    private val tabRouters: FragmentScreenRegistry,
    private val isSlotsApp: Boolean,
    tabStateHolder: TabStateHolder,
    /** Opens the links delivered to the app ([ActivityIntentHandler]). */
    val router: DeepLinkRouter,
    deepLinks: MutableStateFlow<Intent?>,
) : ViewModel() {

    var heartbeatJob: Job? = null
    var personalDataStatusJob: Job? = null
    var resultsJob: Job? = null

    /** The slots app's tabs, or the casino tabs. */
    val tabs: List<GameCategory> = if (isSlotsApp) {
        listOf(GameCategory.HOME, GameCategory.STOCKS, GameCategory.CASHBACK, GameCategory.FAVORITES, GameCategory.ACCOUNT_GAMES)
    } else {
        listOf(GameCategory.MAIN, GameCategory.SLOTS, GameCategory.CASINO, GameCategory.GAMES, GameCategory.PROMOTIONS)
    }

    /** The shown tab; the deep-link router's tab navigator switches it too. */
    val navCommandState = tabStateHolder.stateLazy.value.apply { value = NavBarCommandState(tabs.first(), false, false) }

    /** Sent when a link opens, for shown dialogs to close (`MainFragment` collects it). */
    val dismissDialogs = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    var pendingJob: Job? = null

    val navigationBsButtonBarState: StateFlow<TabBarState> =
        combine(navBarHolder.state, navCommandState) { navBar, command ->
            TabBarState(navBar.visible, !isSlotsApp, command.screenType, 0)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TabBarState(true, !isSlotsApp, tabs.first(), 0))

    val notificationState = MutableStateFlow<NotificationState>(NotificationState.Idle)
    val whatsNewDialogState = MutableStateFlow(WhatsNewDialogState(false))
    val oneExecutionState = MutableStateFlow(OneExecutionState(null))
    val openDepositDialogFromOnexelotsEffect = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val openDepositFromAchievementsNotificationEffect = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        // A link delivered to the app opens once the main screen is there; it is taken, so it opens once.
        viewModelScope.launch {
            deepLinks.filterNotNull().onEach { deepLinks.compareAndSet(it, null) }.collect(ActivityIntentHandler(this@MainViewModel, 26))
        }
    }

    /** A tab click: another tab opens; the shown tab clicked again goes back to its root when it has more than its root. */
    suspend fun applyNavigationAction(game: GameCategory, backStackSize: Int) {
        val current = navCommandState.value.screenType
        navCommandState.value = NavBarCommandState(tabOf(game), false, current.name == game.name && backStackSize > 0)
    }

    /** The router side of a tab switch; the fragment shows the tab's container. */
    fun executeNavCommand(state: NavBarCommandState) {
        if (state.backToRoot) {
            tabRouters.resolveScreen(state.screenType, true).router.backTo(null)
            navCommandState.value = NavBarCommandState(state.screenType, false, false)
        }
    }

    /** Marks the user as active while the main screen is in front. */
    suspend fun sendHeartbeat() {
        while (coroutineContext.isActive) {
            session.lastResumedAt = System.currentTimeMillis()
            delay(HEARTBEAT_INTERVAL_MS)
        }
    }

    /** Personal data the server asks for is filled in on the account tab. */
    fun onPersonalDataStatusChanged(required: Boolean) {
        if (required) oneExecutionState.value = OneExecutionState(GameCategory.ACCOUNT_GAMES)
    }

    fun onOneExecution(state: OneExecutionState) {
        val tab = state.tab ?: return
        oneExecutionState.value = OneExecutionState(null)
        select(tab)
    }

    /** A screen's result for the main screen: a tab category opens that tab. */
    fun onResult(result: Any?) {
        if (result is GameCategory) select(result)
    }

    fun onNotificationDialogDismissed() {
        notificationState.value = NotificationState.Idle
    }

    /** Deposits are made from the account tab. */
    fun openDeposit() = select(GameCategory.ACCOUNT_GAMES)

    fun openDepositDialog() = openDeposit()

    fun handleError(error: Throwable) {
        Log.e("MainViewModel", "navigation failed", error)
    }

    private fun select(tab: GameCategory) {
        navCommandState.value = NavBarCommandState(tabOf(tab), false, false)
    }

    /** The tab constant with [game]'s name (categories compare by reference). */
    fun tabOf(game: GameCategory): GameCategory = tabs.firstOrNull { it.name == game.name } ?: game

    sealed class NotificationState {
        object Idle : NotificationState()
        class RequestPermission : NotificationState()
        object ShowDialog : NotificationState()
    }

    data class WhatsNewDialogState(val show: Boolean)

    /** A tab to open once, then cleared. */
    data class OneExecutionState(val tab: GameCategory?)

    private companion object {
        const val HEARTBEAT_INTERVAL_MS = 60_000L
    }
}

/** The bottom bar: shown or not, which tab set, the selected tab and its badge. */
data class TabBarState(val visible: Boolean, val useCasinoTabs: Boolean, val selectedScreen: GameCategory, val badgeCount: Int)

/** The main screen's settings in the app preferences. */
class SettingsRepositoryImpl(val prefs: AppPreferences)

class SettingsUseCase(val repository: SettingsRepositoryImpl)

class MainConfig(val notificationDialogShowLimit: Int)

class MainConfigProvider(private val config: MainConfig) {
    fun getConfig(): MainConfig = config
}

/** Whether the server asks the user for personal data. */
class PersonalDataRepository {
    val statusFlow = MutableStateFlow<Boolean?>(null)
}
