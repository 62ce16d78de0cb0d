/*
 * Runs one of two game-opening flows as a suspend job; the private constructor keeps the
 * dispatchId and argument types consistent. Id 0, built from a GamesViewModel3, checks the account
 * and the slot status, then either asks for authorization, launches a GameLaunchTask on the IO
 * dispatcher or opens the game directly. Id 1, built from a HomeSlotsViewModel, looks the slot up
 * and either reports it unavailable, or activates it, re-registers the tech-works result listener
 * and navigates to the game screen or starts a TechWorksTask. context, payload and argument hold
 * different objects for each id.
 */
package app.core

import androidx.lifecycle.viewModelScope

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class GameNavigationCoroutine private constructor(
    private val dispatchId: Int,
    private val context: Any,
    private val payload: Any,
    private val argument: Serializable,
    private val gameId: Long,
    private val tabIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Stores the item in context and the view model in payload; gameId is unused here and fixed at
     * 0.
     */
    constructor(item: GameItem, viewModel: HomeSlotsViewModel, tabIndex: Int, argument: String) :
        this(1, item, viewModel, argument, 0L, tabIndex)

    /**
     * Stores the view model in context, betData in payload and the filter in argument; tabIndex is
     * fixed at 0.
     */
    constructor(viewModel: GamesViewModel3, gameId: Long, filter: GameFilterEvent, betData: BetData) :
        this(0, viewModel, betData, filter, gameId, 0)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (dispatchId) {
            0 -> handleGameOpen(context as GamesViewModel3, argument as GameFilterEvent, payload as BetData)
            else -> handleTechWorks(payload as HomeSlotsViewModel)
        }
    }

    private suspend fun handleGameOpen(viewModel: GamesViewModel3, filter: GameFilterEvent, betData: BetData) {
        val slot = viewModel.slotLoader.load(gameId, viewModel.session.token())
        val token = viewModel.session.token()
        viewModel.accountState.account.isActive()
        // Takes the first id of the first loaded category, or -1 when either list is empty, so an
        // empty result never matches a slot category.
        val resultIndex = viewModel.categoriesLoader.load(token).firstOrNull()?.ids?.firstOrNull() ?: -1

        // An inactive account saves the game id as the recent game and the slot name under the
        // id's string, asks for authorization and stops.
        if (!viewModel.accountState.account.isActive()) {
            val preferences = viewModel.recentGames.preferences
            preferences.edit().putLong("RECENT_GAME", gameId).apply()
            preferences.edit().putString(gameId.toString(), slot.name).apply()
            viewModel.events.emit(GamesEvent.authorizationRequired)
            return
        }

        // A pending slot launches the game task with handleGameNavigationError as the error
        // handler and returns.
        if (viewModel.statusLoader.status(gameId) is PendingSlotStatus) {
            CoroutineLauncher.launchSafely(
                (viewModel.host()).viewModelScope,
                viewModel::handleGameNavigationError,
                null,
                viewModel.dispatchers.io(),
                GameLaunchTask(viewModel, filter, gameId, betData, null),
                10
            )
            return
        }

        // An active slot also launches the task, with a different callback; otherwise the game
        // opens directly only when its category matches resultIndex.
        if (viewModel.statusLoader.status(gameId) is ActiveSlotStatus) {
            CoroutineLauncher.launchSafely(
                (viewModel.host()).viewModelScope,
                GamesCallback(viewModel, 3),
                null,
                viewModel.dispatchers.io(),
                GameLaunchTask(viewModel, gameId, filter, betData, null),
                10
            )
        } else if (resultIndex in slot.categoryIds) {
            viewModel.openGame(gameId)
        }
    }

    private suspend fun handleTechWorks(viewModel: HomeSlotsViewModel) {
        val itemId = (context as GameItem).id
        val slots = viewModel.slotsRepository.getSlots()
        val slot = slots.firstOrNull { it.id == itemId }
        val status = slot?.status

        // The slot is unusable when it is missing, has no status, has no remaining time, or is
        // locked.
        if (slot == null || status == null || SlotTimers.remainingTime(status) <= 0L || slot.isLocked) {
            // Only a locked slot with time left gets here, and it returns without a message; for
            // example, remaining 5000 returns, while remaining 0 shows the unavailable message.
            if (status != null && SlotTimers.remainingTime(status) > 0L) {
                return
            }
            viewModel.showSlotUnavailable(argument as String)
            return
        }

        viewModel.trackSlotOpened(tabIndex, 1, itemId)
        viewModel.slotActivator.activate(itemId)

        val router = viewModel.router
        // Falls back to an empty key when there are no arguments or the key is absent.
        val resultKey = viewModel.arguments?.getString("TECH_WORKS_RESULT_KEY_BUNDLE_KEY") ?: ""
        // Disposes the previous listener first so that only one tech-works result listener stays
        // registered.
        viewModel.techWorksResultListener?.dispose()
        viewModel.techWorksResultListener = ResultListeners.listen(
            router,
            "GamesActionsFragmentResultModel.TECH_WORKS_GAME_SCREEN_RESULT_KEY",
            ResultCallback(14, viewModel, resultKey)
        )

        when (status) {
            is ActiveSlotStatus -> {
                val screen = GameScreenFactory.createGameScreen(
                    viewModel.screenFactory,
                    itemId,
                    GameFilterEvent(EntryPoint.HOME, HomeSection.HOME_SLOTS.key(), tabIndex, false, null, 24),
                    null,
                    4
                )
                if (screen != null) {
                    val chain = NavigationChain(router)
                    val command = chain.navigateTo(screen).command as NavigationCommand
                    command.options = TransitionOptions(true, DeletedMarker.defaultAnimation, AuthorizationDefaults.mode)
                    // Replays every queued command of the chain on the router, in order, with its
                    // options.
                    for (pending in chain.commands as CopyOnWriteArrayList<NavigationCommand>) {
                        chain.router.execute(pending.options, pending.target)
                    }
                }
            }
            is PendingSlotStatus -> {
                CoroutineLauncher.launchSafely(
                    viewModel.viewModelScope,
                    SlotsErrorHandler(viewModel, 11),
                    null,
                    viewModel.dispatchers.io(),
                    TechWorksTask(viewModel, itemId, tabIndex, null),
                    10
                )
            }
        }
    }
}
