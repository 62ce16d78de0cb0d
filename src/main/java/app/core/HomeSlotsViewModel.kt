/*
 * Drives the casino lobby home screen by holding one HomeScreenState with a content model and a
 * ContentState for each section: banners, lucky slot, mini-games, tournaments, tasks, slots and
 * live casino. Each section has its own loader that launches a guarded coroutine, marks the
 * section LOADING on its first run, and then writes SUCCESS or ERROR through a setter. After most
 * writes, updateContentState derives one screen-wide error or empty model from the section states.
 * A second state flow drives the navigation bar from the sign-in flow, the chosen balance and the
 * unread-message count. Event channels carry navigation and content events to the screen, and a
 * connection observer reloads the failed sections.
 */
package app.core

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.analytics.presentation.ScrollAnalyticsEvent
import com.evvelio.home.presentation.models.HomeNavBarStateModel
import java.util.concurrent.atomic.AtomicBoolean

class HomeSlotsViewModel(
    private val stateHandle: androidx.lifecycle.SavedStateHandle,
    private val userRepository: UserRepository,
    private val arguments: Bundle?,
    private val sessionStore: SessionStore,
    private val resourceProvider: ResourceProvider,
    private val partnerInfo: PartnerInfo,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherProvider: DispatcherProvider,
    private val eventTracker: EventReporter,
    private val sessionManager: SessionManager,
    private val gamesRepository: GamesRepository,
    private val gamesUrlProvider: GamesUrlProvider,
    private val bannersUseCase: BannersUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val tasksUseCase: TasksUseCase,
    private val tournamentsUseCase: TournamentsUseCase,
    private val bonusesUseCase: BonusesUseCase,
    private val jackpotsUseCase: JackpotsUseCase,
    private val featureToggles: FeatureToggles,
    private val balanceInteractor: BalanceInteractor,
    private val popularRepository: PopularRepository,
    private val luckySlotsRepository: LuckySlotsRepository,
    private val errorHandler: ExceptionHandler,
    private val bannerClickHandler: BannerClickHandler,
    private val sessionTimer: SessionTimer,
    private val stateSaver: StateSaver,
    private val cache: ContentCache,
    private val ioDispatcher: IoDispatcherProvider,
    private val tasksFeature: TasksFeature,
    private val stringProvider: StringProvider,
    eventBus: EventBus,
    private val crashReporter: CrashReporter,
    private val wallet: Wallet,
    private val luckyWheelRepo: LuckyWheelRepository,
    private val jackpotRepo: JackpotRepository,
    private val iconProvider: IconProvider,
    private val urlBuilder: UrlBuilder,
    private val gameStorage: GameStorage,
    private val bannerStorage: BannerStorage,
    private val categoryStorage: CategoryStorage,
    private val activeSessionChecker: ActiveSessionChecker,
    private val tournamentMapper: TournamentMapper,
    val dispatchers: DispatcherProvider,
    private val resourceManager: ResourceProvider,
    private val emptyStateConfigurator: LottieConfigurator,
    private val navigator: HomeRouter,
    private val exceptionHandler: ExceptionHandler,
    private val coroutineScope: AppCoroutineScope,
    private val accessChecker: AccessChecker,
    private val configRepository: ConfigRepository,
    private val gamesWorkStatusUpdater: GamesWorkStatusUpdater,
    private val linkBuilder: CasinoLinkBuilder,
    private val bannerEvents: BannerEvents,
    val gameEvents: GameEvents,
    private val categoryEvents: CategoryEvents,
    private val launchCounter: LaunchCounter,
    private val jackpotsFlow: JackpotsFlow,
    private val gamesSource: GamesSource,
    private val firstLaunchChecker: FirstLaunchChecker,
    private val tournamentsSource: TournamentsSource,
    private val popularSource: PopularSource,
    private val deepLinkHandler: DeepLinkHandler,
    private val closeableScope: ViewModelCloseable,
    private val connectionObserver: ConnectionObserver,
    private val scrollEventSender: ScrollEventSender,
    val balanceRepository: HomeBalanceRepository,
    private val authState: Flow<Boolean>,
    private val unreadMessages: suspend () -> Int,
) : BaseViewModel(listOf(closeableScope)),
    HomeGamesActions,
    HomeBannersActions,
    HomeTournamentsActions,
    HomeTasksActions,
    HomeBalanceActions {

    // Each loader keeps its running job here and returns early while that job is active, so
    // repeated triggers collapse into one load.
    private var refreshJob: Job? = null
    private var contentObserverJob: Job? = null
    private var tournamentsJob: Job? = null
    private var slotsJob: Job? = null
    private var bannersJob: Job? = null
    private var liveCasinoJob: Job? = null
    private var tasksJob: Job? = null
    private var timerJob: Job? = null
    private var luckySlotJob: Job? = null
    private var pendingAction: PendingAction? = null
    private var scrollPosition: Int = 0
    private var isSessionPending = false
    private var isScreenVisible = false

    // Holds the chosen balance; the nav-bar init block combines it with authState, so a change
    // here redraws the bar.
    private val balanceState = MutableStateFlow(BalanceState(null, false, null))
    // Every section setter writes into this flow with update { copy(...) }, so concurrent loaders
    // on the io dispatcher change only their own field.
    private val stateHolder = MutableStateFlow(createInitialState())
    /** The lobby's sections as the screen shows them. */
    val contentUiState: StateFlow<HomeScreenState> get() = stateHolder
    private val navigationEvents = EventChannel()
    private val contentEvents = EventChannel()
    private val errorEvents = EventChannel()
    private val favoritesState = MutableStateFlow<GamesState>(EmptyGamesState)
    private val recommendedState = MutableStateFlow<GamesState>(EmptyGamesState)
    // Scroll events collected by the tracker are forwarded to handleScrollEvent within
    // viewModelScope.
    private val scrollAnalytics = ScrollAnalyticsTracker(viewModelScope, ::handleScrollEvent)
    // Stays -1 until something sets a start time; reportScreenTime acts only while the value is
    // above zero.
    private var screenStartTime: Long = -1L
    val alertEvents = EventChannel()
    // Restored from the saved state handle. A missing key gives 0, and then the countdown loop in
    // startAlertTimer never runs.
    private var alertTimerMillis: Long = stateHandle.get("KEY_2FA_ALERT_TIMER") as Long? ?: 0L

    init {
        // Every event on the bus reloads banners and tasks. Events that arrive while a load is
        // running are dropped by the job guard.
        eventBus.events()
            .onEach { loadBanners(); loadTasks() }
            .launchCatching(viewModelScope + dispatchers.io()) { exceptionHandler.handle(it) {} }
    }

    // Stays null until checkAccess first runs; after that it holds that call's success or failure.
    private var accessCheckResult: Result<Any?>? = null

    // Property initializers and init blocks run in source order, so the flows declared above exist
    // before these loaders start writing to stateHolder.
    init {
        loadStartupData()
        tryLoadLuckySlot()
        loadTournaments()
        loadSlots()
        loadLiveCasino()
    }

    // Every section starts as DEFAULT with EmptyContent; a loader shows LOADING only when it sees
    // DEFAULT, so the spinner appears on the first load and not on retries.
    private fun createInitialState(): HomeScreenState {
        val state = ContentState.DEFAULT
        val empty = EmptyContent
        return HomeScreenState(
            bannersContentStateModel = BannersContentState(empty, state),
            luckySlotContentStateModel = LuckySlotContentState(empty, state),
            oneXGamesContentStateModel = OneXGamesContentState(empty, state),
            tournamentsContentStateModel = TournamentsContentState(empty, state),
            tasksContentStateModel = TasksContentState(empty, state),
            slotsContentStateModel = SlotsContentState(empty, state),
            liveCasinoContentStateModel = LiveCasinoContentState(empty, state),
            contentErrorStateModel = noContentError(),
        )
    }

    // The "no error" model has type NO_ERROR and a NOTHING config with zero text ids and no
    // action.
    private fun noContentError() = ErrorStateModel(
        ContentErrorType.NO_ERROR,
        emptyStateConfigurator.createConfig(EmptyStateType.NOTHING, 0, 0, null),
    )

    // Unlike the other loaders, this one keeps no job reference, so each call starts a new
    // mini-games load; failures go to handleGamesError.
    private fun loadStartupData() {
        viewModelScope.launchSafe({ handleGamesError(it) }, null, dispatchers.io()) {
            loadOneXGames()
        }
    }

    // launchNamed takes a job name, a dispatcher and a failure lambda; a failure leaves the
    // section as ERROR with EmptyContent.
    private fun tryLoadLuckySlot() {
        if (luckySlotJob?.isActive == true) return
        if (stateHolder.value.luckySlotContentStateModel.state == ContentState.DEFAULT) {
            setLuckySlotState(EmptyContent, ContentState.LOADING)
        }
        luckySlotJob = viewModelScope.launchNamed(
            "HomeSlotsViewModel.tryLoadLuckySlot",
            dispatchers.io(),
            { setLuckySlotState(EmptyContent, ContentState.ERROR) },
        ) {
            setLuckySlotState(luckySlotsRepository.getLuckySlot(), ContentState.SUCCESS)
        }
    }

    // Builds the mini-games row. content stays EmptyContent unless at least one game survives the
    // filters.
    private suspend fun loadOneXGames() {
        var content: ContentModel = EmptyContent
        val needsLoading = stateHolder.value.oneXGamesContentStateModel.state == ContentState.DEFAULT
        if (needsLoading) {
            stateHolder.update {
                it.copy(oneXGamesContentStateModel = OneXGamesContentState(content, ContentState.LOADING))
            }
        }
        // Throws when access is denied, or rethrows a remembered failure, so nothing below runs;
        // loadStartupData passes the throwable to handleGamesError.
        checkAccess()
        val games = gamesRepository.getGames()

        // Games that are under maintenance or switched off get their work status refreshed
        val unavailableIds = games.filter { it.underMaintenance || !it.isEnabled }.map { it.id }
        if (unavailableIds.isNotEmpty()) {
            gamesWorkStatusUpdater.update(
                viewModelScope,
                unavailableIds,
                "HomeSlotsViewModel.updateGamesWorkStatus",
            ) { exceptionHandler.handle(it) {} }
        }

        // Each model gets two preview URLs from the base URL plus a fixed path and the type's
        // image name: a square one and a full one.
        val models = games.map { game ->
            val baseUrl = gamesUrlProvider.getBaseUrl()
            OneXGameModel(
                game.name,
                game.type,
                game.category,
                baseUrl + "/static/img/android/games/game_preview/square/" + game.type.imageName(),
                baseUrl + "/static/img/android/games/game_preview/" + game.type.imageName(),
                game.underMaintenance,
                game.isEnabled,
            )
        }
        // Drops the lucky wheel and disabled games, then keeps at most 15. Example: 20 games with
        // 3 disabled and one lucky wheel leave 16, and 15 are kept.
        val visibleGames = models
            .filter { it.type.gameId() != OneXGameKind.LUCKY_WHEEL.id() && it.isEnabled }
            .take(15)
        // The ALL tile goes first, so items.size > 1 means at least one real game is visible.
        val items = buildList {
            add(OneXGameModel.ALL)
            addAll(visibleGames)
        }
        if (items.size > 1) {
            val iconRes = iconProvider.getIcon(R.drawable.ic_games)
            val uiItems = items.map { model ->
                // Only real games have a positive id; the rest is the "all games" tile
                val isGame = model.type.gameId() > 0L
                val id = model.type.gameId()
                val itemType = if (isGame) {
                    if (model.underMaintenance) OneXGameItemType.TechnicalWorks else OneXGameItemType.Picture
                } else {
                    OneXGameItemType.Action
                }
                val image = if (isGame) {
                    UrlImage(model.previewUrl)
                } else {
                    ResourceImage(R.drawable.ic_all_games)
                }
                val squareImage = if (isGame) {
                    UrlImage(model.squareImageUrl)
                } else {
                    ResourceImage(R.drawable.ic_all_games)
                }
                val title = if (isGame) model.name else resourceManager.getString(R.string.all_games)
                OneXGameItem(id, itemType, squareImage, image, title)
            }
            // drop(1) removes the leading ALL tile again, so with 15 visible games the content
            // holds 15 items.
            content = OneXGamesContent(iconRes, uiItems.drop(1))
        }
        // With no visible game, items holds only ALL; the section becomes EMPTY and keeps
        // EmptyContent.
        val state = if (items.size > 1) ContentState.SUCCESS else ContentState.EMPTY
        stateHolder.update {
            it.copy(oneXGamesContentStateModel = OneXGamesContentState(content, state))
        }
        updateContentState()
    }

    // An UnauthorizedException is not reported; it returns the section to DEFAULT so the next load
    // shows LOADING again. Any other failure is reported and marks the section ERROR. The overall
    // state is recomputed in both cases.
    private fun handleGamesError(throwable: Throwable) {
        if (throwable is UnauthorizedException) {
            resetState()
        } else {
            exceptionHandler.handle(throwable) {}
            stateHolder.update {
                it.copy(oneXGamesContentStateModel = OneXGamesContentState(EmptyContent, ContentState.ERROR))
            }
        }
        updateContentState()
    }

    // Ticks once a second and subtracts 1000 ms per tick until the value is no longer positive.
    // Example: 3000 gives three ticks; 2500 also gives three ticks and ends at -500.
    private fun startAlertTimer() {
        if (timerJob?.isActive == true) return
        timerJob = flow {
            while (alertTimerMillis > 0L) {
                delay(TimeUnit.SECONDS.toMillis(1))
                alertTimerMillis -= TimeUnit.SECONDS.toMillis(1)
                emit(Unit)
            }
        }.launchCatching(viewModelScope) { it.printStackTrace() }
    }

    // Puts the mini-games section back to DEFAULT with EmptyContent; the other sections are left
    // as they are.
    private fun resetState() {
        stateHolder.update {
            it.copy(oneXGamesContentStateModel = OneXGamesContentState(EmptyContent, ContentState.DEFAULT))
        }
    }

    // Triggered by bus events and by reloadFailedSections. setBannersState does not recompute the
    // overall error, because banners only pick the error type.
    private fun loadBanners() {
        if (bannersJob?.isActive == true) return
        if (stateHolder.value.bannersContentStateModel.state == ContentState.DEFAULT) {
            setBannersState(EmptyContent, ContentState.LOADING)
        }
        bannersJob = viewModelScope.launchNamed(
            "HomeSlotsViewModel.tryLoadBanners",
            dispatchers.io(),
            { setBannersState(EmptyContent, ContentState.ERROR) },
        ) {
            setBannersState(bannersUseCase.getBanners(), ContentState.SUCCESS)
        }
    }

    private fun loadSlots() {
        if (slotsJob?.isActive == true) return
        if (stateHolder.value.slotsContentStateModel.state == ContentState.DEFAULT) {
            setSlotsState(EmptyContent, ContentState.LOADING)
        }
        slotsJob = viewModelScope.launchSafe(
            { setSlotsState(EmptyContent, ContentState.ERROR) },
            null,
            dispatchers.io(),
        ) {
            setSlotsState(popularRepository.getSlots(), ContentState.SUCCESS)
        }
    }

    // Cancels any earlier observer first, so only one collector runs. NoGamesEvent is sent once
    // when both lists start empty; after that, each distinct pair of states recomputes the overall
    // content state.
    private fun observeUiState() {
        contentObserverJob?.cancel()
        if (favoritesState.value is EmptyGamesState && recommendedState.value is EmptyGamesState) {
            contentEvents.send(NoGamesEvent)
        }
        contentObserverJob = combine(favoritesState, recommendedState) { favorites, recommended ->
            favorites to recommended
        }
            .distinctUntilChanged()
            .onEach { updateContentState() }
            .catch { exceptionHandler.handle(it) {} }
            .launchIn(viewModelScope + dispatchers.io())
    }

    private fun loadTournaments() {
        if (tournamentsJob?.isActive == true) return
        if (stateHolder.value.tournamentsContentStateModel.state == ContentState.DEFAULT) {
            setTournamentsState(EmptyContent, ContentState.LOADING)
        }
        tournamentsJob = viewModelScope.launchSafe(
            { setTournamentsState(EmptyContent, ContentState.ERROR) },
            null,
            dispatchers.io(),
        ) {
            setTournamentsState(tournamentsUseCase.getTournaments(), ContentState.SUCCESS)
        }
    }

    // With the tasks toggle off, the method returns before touching state, so the tasks section
    // stays DEFAULT and is not counted by updateContentState.
    private fun loadTasks() {
        if (tasksJob?.isActive == true || !tasksFeature.toggle.isEnabled()) return
        if (stateHolder.value.tasksContentStateModel.state == ContentState.DEFAULT) {
            stateHolder.update {
                it.copy(tasksContentStateModel = TasksContentState(EmptyContent, ContentState.LOADING))
            }
        }
        // Failures go to handleLoadTasksError, which marks tasks ERROR and recomputes the overall
        // state.
        tasksJob = viewModelScope.launchSafe(::handleLoadTasksError, null, dispatchers.io()) {
            val tasks = tasksUseCase.getTasks()
            stateHolder.update {
                it.copy(tasksContentStateModel = TasksContentState(tasks, ContentState.SUCCESS))
            }
            updateContentState()
        }
    }

    private fun handleLoadTasksError(throwable: Throwable) {
        stateHolder.update {
            it.copy(tasksContentStateModel = TasksContentState(EmptyContent, ContentState.ERROR))
        }
        updateContentState()
    }

    private fun loadLiveCasino() {
        if (liveCasinoJob?.isActive == true) return
        if (stateHolder.value.liveCasinoContentStateModel.state == ContentState.DEFAULT) {
            setLiveCasinoState(EmptyContent, ContentState.LOADING)
        }
        liveCasinoJob = viewModelScope.launchSafe(
            { setLiveCasinoState(EmptyContent, ContentState.ERROR) },
            null,
            dispatchers.io(),
        ) {
            setLiveCasinoState(categoriesUseCase.getLiveCasino(), ContentState.SUCCESS)
        }
    }

    private fun setBannersState(content: ContentModel, state: ContentState) {
        stateHolder.update { current -> current.copy(bannersContentStateModel = BannersContentState(content, state)) }
    }

    // The "counted" sections are mini-games, tournaments, slots and live casino, plus tasks when
    // the toggle is on; banners and the lucky slot are never counted. All counted sections in
    // ERROR give the error model, all in EMPTY give the nothing-found model, and any other mix
    // clears the error.
    private fun updateContentState() {
        val state = stateHolder.value
        val tasksEnabled = tasksFeature.toggle.isEnabled()
        var allFailed = false
        if (tasksEnabled) {
            val error = ContentState.ERROR
            if (state.oneXGamesContentStateModel.state == error &&
                state.tournamentsContentStateModel.state == error &&
                state.tasksContentStateModel.state == error &&
                state.slotsContentStateModel.state == error &&
                state.liveCasinoContentStateModel.state == error
            ) {
                allFailed = true
            }
        } else {
            val error = ContentState.ERROR
            if (state.oneXGamesContentStateModel.state == error &&
                state.tournamentsContentStateModel.state == error &&
                state.slotsContentStateModel.state == error &&
                state.liveCasinoContentStateModel.state == error
            ) {
                allFailed = true
            }
        }
        val liveCasinoState = state.liveCasinoContentStateModel.state
        val slotsState = state.slotsContentStateModel.state
        val tournamentsState = state.tournamentsContentStateModel.state
        // Example: with tasks off and the four counted sections all ERROR, banners in SUCCESS give
        // CONTENT_ERROR_WITH_BANNERS; banners in LOADING give CONTENT_ERROR.
        if (allFailed) {
            // Banners can still be shown above the error when they were loaded
            val errorType = if (state.bannersContentStateModel.state == ContentState.SUCCESS) {
                ContentErrorType.CONTENT_ERROR_WITH_BANNERS
            } else {
                ContentErrorType.CONTENT_ERROR
            }
            stateHolder.update { current ->
                val config = emptyStateConfigurator.createConfig(
                    EmptyStateType.ERROR,
                    R.string.data_retrieval_error,
                    R.string.try_again_text,
                    {
                    // The retry action reloads mini-games, tournaments, slots and live casino;
                    // tasks and banners are not reloaded from here.
                    loadStartupData()
                    loadTournaments()
                    loadSlots()
                    loadLiveCasino()
                    },
                )
                current.copy(contentErrorStateModel = ErrorStateModel(errorType, config))
            }
        } else {
            val oneXGamesState = state.oneXGamesContentStateModel.state
            val empty = ContentState.EMPTY
            if (tasksEnabled) {
                // The "nothing found" model is set only when every counted section is EMPTY. In
                // any other case the method resets contentErrorStateModel to no error and returns.
                if (oneXGamesState != empty || tournamentsState != empty) return clearContentError()
                // Reached only with tasks enabled; a tasks section that is not EMPTY (even
                // DEFAULT) clears the error.
                if (state.tasksContentStateModel.state != empty) return clearContentError()
                if (slotsState != empty || liveCasinoState != empty) return clearContentError()
            } else {
                if (oneXGamesState != empty || tournamentsState != empty || slotsState != empty ||
                    liveCasinoState != empty
                ) {
                    return clearContentError()
                }
            }
            // Reached only when every counted section is EMPTY; the SEARCH config shows
            // nothing_found with no button text and no action.
            stateHolder.update { current ->
                val config = emptyStateConfigurator.createConfig(EmptyStateType.SEARCH, R.string.nothing_found, 0, null)
                current.copy(
                    contentErrorStateModel = ErrorStateModel(ContentErrorType.CONTENT_EMPTY_ERROR, config),
                )
            }
        }
    }

    private fun clearContentError() {
        stateHolder.update { current -> current.copy(contentErrorStateModel = noContentError()) }
    }

    // Each setter from here down writes its section and then recomputes the screen-wide state, so
    // that state always follows the latest write.
    private fun setSlotsState(content: ContentModel, state: ContentState) {
        stateHolder.update { current -> current.copy(slotsContentStateModel = SlotsContentState(content, state)) }
        updateContentState()
    }

    private fun setLuckySlotState(content: ContentModel, state: ContentState) {
        stateHolder.update { current -> current.copy(luckySlotContentStateModel = LuckySlotContentState(content, state)) }
        updateContentState()
    }

    private fun setTournamentsState(content: ContentModel, state: ContentState) {
        stateHolder.update { current ->
            current.copy(tournamentsContentStateModel = TournamentsContentState(content, state))
        }
        updateContentState()
    }

    private fun setLiveCasinoState(content: ContentModel, state: ContentState) {
        stateHolder.update { current ->
            current.copy(liveCasinoContentStateModel = LiveCasinoContentState(content, state))
        }
        updateContentState()
    }

    // Runs once per pending session: the flags are cleared and screenStartTime is set to 0, so a
    // second call does nothing. Example: a start of 10000 ms and a current time of 12500 ms log
    // 2.5 seconds.
    fun reportScreenTime() {
        if (isSessionPending && screenStartTime > 0L) {
            isSessionPending = false
            if (isScreenVisible) {
                isScreenVisible = false
                val seconds = (System.currentTimeMillis() - screenStartTime) / 1000.0F
                analyticsLogger.logFirstLoadTime(seconds, 2, "home")
                eventTracker.logFirstLoadTime(seconds, 2, "home")
            }
            // The second load-time event is logged only when the first-launch checker reports true
            // and the launch counter reads 0.
            val launchCount = launchCounter.getCount(true)
            if (firstLaunchChecker.isFirstLaunch(true) && launchCount == 0) {
                val seconds = (System.currentTimeMillis() - screenStartTime) / 1000.0F
                analyticsLogger.logLoadTime(seconds, 2, "home")
                eventTracker.logLoadTime(seconds, 2, "home")
            }
            screenStartTime = 0L
        }
    }

    // A null balance is ignored; otherwise the interactor selects it first, and then balanceState
    // is updated, which redraws the nav bar.
    fun onUserChanged(balance: BalanceInfo?) {
        if (balance != null) {
            balanceInteractor.select(balance)
            balanceState.update { it.copy(balance = balance) }
        }
    }

    // A failed check is remembered and rethrown on the next call
    private suspend fun checkAccess() {
        // On success this only returns the stored value, so the checker still runs again below.
        accessCheckResult?.getOrThrow()
        try {
            accessCheckResult = Result.success<Any?>(accessChecker.check())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // These three session failures also return the mini-games section to DEFAULT; every
            // failure is stored and rethrown.
            if (e is UnauthorizedException || e is ExpiredSessionException || e is ContentAccessDeniedException) {
                resetState()
            }
            accessCheckResult = Result.failure(e)
            throw e
        }
    }

    // The partition filter is always added and the category filter only when categoryId is not
    // null. Example: categoryId 7 gives two FilterParams, partition then category 7.
    fun buildGamesUrl(category: GameCategoryModel, position: Int, partition: LiveCasinoPartition): String {
        val filters = buildList {
            add(FilterParam(partition.id(), "partition"))
            val categoryId = category.categoryId
            if (categoryId != null) {
                add(FilterParam(categoryId.toLong(), "category"))
            }
        }
        return linkBuilder.build(CasinoLinkParams(0L, position, "casino_main", filters))
    }

    // Both trackers get the same section, index, game id, partition key and source tag; only
    // analyticsLogger also gets the class name as the screen name.
    override fun trackGameClick(section: Int, index: Int, gameId: Long) {
        val screenName = HomeSlotsViewModel::class.java.simpleName
        val partition = LivePartitionScreen.HOME_SLOTS
        analyticsLogger.logGameCardClicked(
            section,
            index,
            gameId,
            screenName,
            partition.key,
            "popular_new_top",
        )
        eventTracker.logGameCardClicked(
            section,
            index,
            gameId,
            partition.key,
            "popular_new_top",
        )
    }

    /** A tapped game of the slots or live-casino row is counted, then opened (the first commit's launch lambda of the
     * home rows, `CasinoSlotsAction`; its partition link and screen key do not go through the launch delegate). */
    override fun onGameClicked(game: GameItemResponse, index: Int, section: Int) {
        // A game with no id is counted with id 0 before it is launched.
        trackGameClick(section, index, game.id ?: 0L)
        gameEvents.launch(game)
    }

    // Section numbers used here: 1 for all games, 2 for slots and 4 for live casino; the count
    // argument is always 0.
    fun trackSectionOpen(section: Int) {
        val screenName = HomeSlotsViewModel::class.java.simpleName
        val partition = LivePartitionScreen.HOME_SLOTS
        analyticsLogger.logSectionOpen(screenName, section, 0, partition.key)
        eventTracker.logViewAllClicked(section, 0, partition.key)
    }

    override fun onOpenAllGames(screen: String) {
        trackSectionOpen(1)
        ScreenAnalytics.track("screen", "popular_new_top", partnerInfo.id, "games_open_all")
        navigator.openCategory(GameCategory.ALL)
    }

    override fun onCategoryClicked(category: LiveCasinoPartition) {
        // Only SLOTS maps to the slots category; any other partition opens the live category.
        val gameCategory = if (category == LiveCasinoPartition.SLOTS) {
            trackSectionOpen(2)
            GameCategory.SLOTS
        } else {
            trackSectionOpen(4)
            GameCategory.LIVE
        }
        navigator.openCategory(gameCategory)
    }

    // The event is sent on the main dispatcher; a failure to send is only printed.
    fun onEventReceived(event: HomeEvent) {
        viewModelScope.launchSafe({ it.printStackTrace() }, null, dispatchers.main()) {
            navigationEvents.send(event)
        }
    }

    private suspend fun handleScrollEvent(event: ScrollAnalyticsEvent) {
        scrollEventSender.send(event)
    }

    /** The screen's navigation events ([HomeEvent]s sent through [onEventReceived]). */
    val screenEvents: Flow<Any?> get() = navigationEvents

    /** One-off content events for the screen, such as [NoGamesEvent]. */
    val sideEffects: Flow<Any?> get() = contentEvents

    /** The job that follows the favourite and recommended games into the content state. */
    val uiStateJob: Job? get() = contentObserverJob

    /** Set when the balance dialog asks for the chosen account to be read again. */
    val balanceChangeFlag = AtomicBoolean(false)

    // Starts as signed out with no balance and no message count, until the combine below first
    // emits.
    private val navBarStateHolder = MutableStateFlow(HomeNavBarStateModel(false, null, null))

    /** The bar above the lobby: sign-in state, the account played on and the unread messages. */
    val navBarState: StateFlow<HomeNavBarStateModel> get() = navBarStateHolder

    private var networkObserverJob: Job? = null

    // This block uses navBarStateHolder, so it must stay after that declaration in source order.
    init {
        // A signed-out player has no account or messages on the bar.
        combine(authState, balanceState) { authorized, balance -> authorized to balance.balance }
            .distinctUntilChanged()
            .onEach { (authorized, balance) ->
                val messages = if (authorized) unreadMessages() else null
                navBarStateHolder.value = HomeNavBarStateModel(authorized, balance.takeIf { authorized }, messages)
            }
            .launchCatching(viewModelScope + dispatchers.io()) { exceptionHandler.handle(it) {} }
    }

    /**
     * An account picked in the account sheet (the first commit's `handleBalanceChange`): one whose sum differs from the
     * account played on is played on, for a signed-in player, only once confirmed ([ConfirmBalanceChange], answered under
     * `CHANGE_BALANCE_REQUEST_KEY`); a guest's at once. The same sum changes nothing.
     */
    suspend fun onBalanceSelected(balance: BalanceInfo) {
        // Balances are compared by money only. Example: choosing an account with the same sum as
        // the current one returns without any event.
        if (balanceState.value.balance?.money == balance.money) return
        // A signed-in player gets a confirmation event carrying the chosen balance; a guest's
        // choice is applied at once through onUserChanged.
        if (authState.first()) navigationEvents.send(ConfirmBalanceChange(resourceProvider.getString(R.string.change_balance_confirm_message_slots), balance))
        else onUserChanged(balance)
    }

    /** Reads the player's accounts and shows the chosen one: the saved choice, else the first. */
    suspend fun loadBalance() {
        // The active balance from the repository is passed on as it is; a null result changes
        // nothing, because onUserChanged ignores null.
        onUserChanged(balanceRepository.getActiveBalance())
    }

    /**
     * A signed-in player with no chosen account and only one account plays on that one without
     * being asked. A set [balanceChangeFlag] reads the chosen account again instead.
     */
    fun skipChooseBalanceIfNotNeeded() {
        viewModelScope.launchSafe({ exceptionHandler.handle(it) {} }, null, dispatchers.io()) {
            // getAndSet clears the flag atomically, so one set flag causes exactly one reload,
            // even if calls overlap.
            if (balanceChangeFlag.getAndSet(false)) {
                loadBalance()
                return@launchSafe
            }
            // Stops for a guest or when a balance was already chosen (an id above 0); otherwise,
            // exactly one account is applied, and two or more are left for the player to choose.
            if (!authState.first() || balanceRepository.getLastBalanceId() > 0L) return@launchSafe
            val balances = balanceRepository.getBalances()
            if (balances.size == 1) onUserChanged(balances.single())
        }
    }

    /** While the screen is shown, a regained connection reloads the sections that failed. */
    fun startNetworkObserver() {
        if (networkObserverJob?.isActive == true) return
        // distinctUntilChanged with drop(1) skips the state seen at subscription, and filter keeps
        // only regained connections. Example: false, false, true reloads once, at true.
        networkObserverJob = connectionObserver.connection()
            .distinctUntilChanged()
            .drop(1)
            .filter { it }
            .onEach { reloadFailedSections() }
            .launchIn(viewModelScope)
    }

    /** A failure of the screen's background work goes to the lobby's error handler. */
    fun onError(throwable: Throwable) = exceptionHandler.handle(throwable) {}

    /** Reads the player's tasks again, as after a task was replaced. */
    fun reloadTasks() = loadTasks()

    /** Reads the unread messages again for a signed-in player's bar. */
    suspend fun updateUnreadMessages() {
        // The bar is updated as it stands once the count is read (the balance may have come meanwhile).
        if (navBarStateHolder.value.isAuthorized) unreadMessages().let { count -> navBarStateHolder.update { if (it.isAuthorized) it.copy(messagesCount = count) else it } }
    }

    // Clearing the reference lets the next startNetworkObserver call start a fresh collector.
    fun stopNetworkObserver() {
        networkObserverJob?.cancel()
        networkObserverJob = null
    }

    // Only sections in ERROR are reloaded. Each loader's job guard skips a section already
    // loading, and tasks reload only while their toggle is on.
    private fun reloadFailedSections() {
        val state = stateHolder.value
        val error = ContentState.ERROR
        if (state.oneXGamesContentStateModel.state == error) loadStartupData()
        if (state.bannersContentStateModel.state == error) loadBanners()
        if (state.luckySlotContentStateModel.state == error) tryLoadLuckySlot()
        if (state.tournamentsContentStateModel.state == error) loadTournaments()
        if (state.tasksContentStateModel.state == error) loadTasks()
        if (state.slotsContentStateModel.state == error) loadSlots()
        if (state.liveCasinoContentStateModel.state == error) loadLiveCasino()
    }
}
