/*
 * Packs several coroutine tasks into one suspend function type, picked by caseIndex. Each public
 * constructor lays its inputs into the shared owner, target, argument, id, flag and attempt slots,
 * and invoke casts them back for the matching branch. The tasks are: launching a game retry job,
 * emitting a filtered games request into a flow, loading bonuses, opening a lucky-wheel game, and
 * toggling a task with analytics on three different screens.
 */
package app.core

import androidx.lifecycle.viewModelScope

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor keeps slot types tied to the branches that cast them, because each
 * public constructor fixes its own layout.
 */
class TaskLauncher private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val target: Any?,
    val argument: Any?,
    val id: Long,
    val flag: Boolean,
    val attempt: Int,
) : suspend (Any?) -> Any? {

    /**
     * Case 0 puts the repository in target and the event in argument.
     */
    constructor(repository: GameRepository, flag: Boolean, id: Long, attempt: Int, event: AnalyticsEvent) :
        this(0, null, repository, event, id, flag, attempt)

    /**
     * Case 1 puts the data source in argument and leaves target null.
     */
    constructor(dataSource: GamesDataSource, id: Long, flag: Boolean) :
        this(1, null, null, dataSource, id, flag, 0)

    constructor(viewModel: BonusesViewModel, gameType: OneXGamesTypeWeb, betData: BetData) :
        this(2, viewModel, gameType, betData, 0L, false, 0)

    /**
     * Case 4 puts betData in target and the game name in argument; id is the game id.
     */
    constructor(viewModel: LuckyWheelViewModel, id: Long, betData: BetData, gameName: String) :
        this(4, viewModel, betData, gameName, id, false, 0)

    /**
     * The caller chooses the case: 3 for an AchievementsViewModel, 5 for a NavigationViewModel,
     * and any value outside 0–5 for an ActionViewModel, otherwise a cast in invoke throws.
     */
    constructor(viewModel: TasksBaseViewModel, task: TaskItem, id: Long, flag: Boolean, caseIndex: Int) :
        this(caseIndex, null, viewModel, task, id, flag, 0)

    /**
     * The receiver must be a CoroutineScope for cases 0, 3, 5 and the rest, and a FlowCollector
     * for case 1; cases 2 and 4 ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> launchRetry(receiver as CoroutineScope)
        1 -> fetchGameItems(receiver as FlowCollector<Any?>)
        2 -> loadBonusItems()
        3 -> refreshCategory(receiver as CoroutineScope)
        4 -> openGame()
        5 -> refreshNavigation(receiver as CoroutineScope)
        else -> refreshSearch(receiver as CoroutineScope)
    }

    private fun launchRetry(scope: CoroutineScope): Job {
        val repository = target as GameRepository
        val job = scope.launch(block = GameRetryTask(repository, flag, id, attempt, argument as AnalyticsEvent))
        // The handler runs when the job completes, fails or is cancelled, and the job is returned
        // so the caller can cancel it.
        job.invokeOnCompletion(RetryCompletionHandler(repository, 1))
        return job
    }

    private suspend fun fetchGameItems(collector: FlowCollector<Any?>) {
        val dataSource = argument as GamesDataSource
        val apiProvider = dataSource.apiProvider
        val settings = dataSource.settings
        val countryId = settings.countryId()
        val language = settings.language()
        val service = apiProvider.apiFactory.invoke() as ContentAggregatorApi
        // A missing geo record or a non-numeric country id yields null, and the country filter is
        // then left out.
        val country = apiProvider.geoInfoStore.current()?.countryId?.toIntOrNull()

        // Query parameters of the games request
        val filters = hashMapOf<String, Any>(
            "limit"         to Int.MAX_VALUE,
            "skip"          to 0,
            "whence"        to 42,
            "fcountry"      to countryId,
            "ref"           to 99,
            "lng"           to language,
            "gr"            to 2035,
            "productSort"   to "byPopularity",
        )

        if (country != null) filters["country"] = country

        // partId is sent only when id differs from the NOT_SET marker.
        if (id != PartIdState.NOT_SET.id) {
            filters["partId"] = id
        }

        if (!"".isBlank()) {
            filters["productNameSubstr"] = ""
        }

        // The test key is added only when flag is true.
        if (flag) {
            filters["test"] = flag
        }

        val result = service.fetchFilterGroups(filters)
        // The whole filter-groups response is emitted once.
        collector.emit(result)
    }

    private suspend fun loadBonusItems() {
        val viewModel = owner as BonusesViewModel
        // The loading state is set before the suspending lookups, so it stays visible while they
        // run.
        viewModel.updateState(BonusesLoading)

        val gameId = gameIdOf(target as OneXGamesTypeWeb)
        val flagged = viewModel.gameFlagUseCase.check(gameId)
        val availability = viewModel.bonusAvailability
        val locale = availability.localeProvider.get()
        val hasBonus = availability.repository.hasBonus(gameId, locale)

        // If the game has a bonus and demo mode is off, bonus details load in a separate
        // viewModelScope coroutine under LaunchErrorHandler, and the bonus list is skipped.
        if (hasBonus && !viewModel.demoModeState.store.isActive()) {
            Extensions.launchSafe(
                viewModel.viewModelScope,
                LaunchErrorHandler,
                block = BonusDetailsTask(viewModel, gameId, argument as BetData, flagged),
            )
            return
        }

        val items = viewModel.bonusListUseCase.load()
        val dispatcher = viewModel.dispatchers.io()
        // Otherwise BonusListTask receives the loaded items on the IO dispatcher, and withContext
        // suspends until it finishes.
        withContext(dispatcher, BonusListTask(viewModel, items, target as OneXGamesTypeWeb, argument as BetData, flagged))
    }

    private suspend fun refreshCategory(scope: CoroutineScope) {
        val viewModel = target as AchievementsViewModel
        val result = viewModel.toggleUseCase.toggle(argument as TaskItem, id)

        // Analytics fire only when the toggle reports a change; flag picks added versus removed.
        if (result.changed) {
            val analytics = viewModel.analytics
            if (flag) {
                // The screen name sent to analytics is the runtime class name of the receiving
                // scope.
                val screenName = scope::class.java.simpleName
                analytics.trackAdded(viewModel.addedEvent.get(), screenName, "category_tasks")
            } else {
                val screenName = scope::class.java.simpleName
                analytics.trackRemoved(viewModel.removedEvent.get(), screenName, "category_tasks")
            }
        }

        // refresh runs whether or not the toggle changed anything.
        viewModel.refresh()
    }

    private suspend fun openGame() {
        val viewModel = owner as LuckyWheelViewModel
        val betData = target as BetData
        val flagged = viewModel.gameFlagUseCase.check(id)
        val gameType = viewModel.gameTypeUseCase.get(id)

        val isGame = gameType is OneXGamesTypeWeb
        var launchId = ""
        // Only web game types get a random UUID launch id; for other types launchId stays empty
        // but is still logged.
        if (isGame) {
            launchId = UUID.randomUUID().toString()
        }

        // Leave the lucky wheel screen state once a game is being opened
        val screenState = viewModel.screenTracker.holder.state
        if (GameScreen.LUCKY_WHEEL == screenState.screen) {
            screenState.screen = GameScreen.GAME_UNAVAILABLE
        }

        // A game type that is neither unavailable nor web triggers no screen action, yet the open
        // is still logged below.
        when (gameType) {
            is UnavailableGameType -> viewModel.showUnavailable(betData)
            is OneXGamesTypeWeb -> viewModel.launchGame(betData, flagged, launchId)
        }

        // toInt truncates the Long id, so ids beyond Int range wrap.
        viewModel.logGameOpen(argument as String, id.toInt(), true, launchId)
    }

    private suspend fun refreshNavigation(scope: CoroutineScope) {
        val viewModel = target as NavigationViewModel
        val result = viewModel.toggleUseCase.toggle(argument as TaskItem, id)

        if (result.changed) {
            val analytics = viewModel.analytics
            if (flag) {
                val screenName = scope::class.java.simpleName
                analytics.trackAdded(viewModel.addedEvent.get(), screenName, "main_tasks")
            } else {
                val screenName = scope::class.java.simpleName
                analytics.trackRemoved(viewModel.removedEvent.get(), screenName, "main_tasks")
            }
        }

        // reload(false) runs after every toggle, changed or not.
        viewModel.reload(false)
    }

    /**
     * Unlike the category and navigation cases, the search case refreshes nothing after toggling.
     */
    private suspend fun refreshSearch(scope: CoroutineScope) {
        val viewModel = target as ActionViewModel
        val result = viewModel.toggleUseCase.toggle(argument as TaskItem, id)

        if (result.changed) {
            val analytics = viewModel.analytics
            if (flag) {
                val screenName = scope::class.java.simpleName
                analytics.trackAdded(viewModel.addedEvent.get(), screenName, "search_tasks")
            } else {
                val screenName = scope::class.java.simpleName
                analytics.trackRemoved(viewModel.removedEvent.get(), screenName, "search_tasks")
            }
        }
    }
}
