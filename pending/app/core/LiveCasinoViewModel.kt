package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult
import com.xslots.client.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.analytics.presentation.ScrollAnalyticsEvent

class LiveCasinoViewModel @Inject constructor(
    private val navigation: BonusNavigator,
    private val dispatchers: DispatcherProvider,
    stateHolder: StateHolder7,
    private val screenConfig: ScreenConfig,
    private val buttonFactory: ButtonModelFactory,
    private val gamesRepository: CategoryRepository2,
    private val accountInfoStore: AccountInfoStore,
    private val typeCategoryStore: TypeCategoryStore,
    private val eventStream: kotlinx.coroutines.flow.Flow<Any?>,
    private val layoutProvider: LayoutProvider,
    private val timer: TimerSource,
    private val analyticsSender: AnalyticsSender,
    private val eventReporter: EventReporter,
    private val urlBuilder: PartitionUrlBuilder,
    private val resourceProvider: ResourceProvider,
    private val deeplinkHandler: DeeplinkHandler,
    private val navigationHolder: NavigationHolder,
    private val router: AppRouter,
    private val sessionStore: SessionStore,
    private val navigator: Navigator2,
    private val casinoGameRepository: CasinoGameRepository,
    private val screenFactory: CasinoScreenFactory,
    private val errorHandler: ErrorHandler3,
    private val screenStateProvider: ScreenStateProvider,
    private val navigationArgs: AnalyticsLogger,
    private val analyticsTracker: PartitionFilter
) : BaseViewModel(
    listOf(analyticsTracker)
), GameListener, LifecycleListener {
    private val _state = MutableStateFlow(BannersUiState())
    private val uiEvents = UiEventChannel()
    private val _uiState = MutableStateFlow(createInitialState())

    private fun createInitialState(): LiveCasinoUiState {
        return LiveCasinoUiState(
            header = HeaderState(PlaceholderModel, ContentStatus.DEFAULT),
            banners = BannersState(PlaceholderModel, ContentStatus.EMPTY),
            categories = List(layoutProvider.getCategories().size) {
                CategoryItem(false, PlaceholderModel, ContentStatus.DEFAULT)
            },
            content = LoadStatus(PlaceholderModel, ContentStatus.DEFAULT),
            footer = FooterState(PlaceholderModel, ContentStatus.EMPTY),
            error = ErrorState(
                errorType = ErrorType.NO_ERROR,
                button = buttonFactory.createIconButton(
                    type = EmptyStateType.NOTHING
                )
            )
        )
    }

    private val scrollAnalytics =
        AppHelper(
            scope = viewModelScope,
            handler = ::handleScrollEvent
        )

    private suspend fun handleScrollEvent(event: ScrollAnalyticsEvent) {
        navigationArgs.log(event)
    }


    private fun updateErrorState() {
        val state = _uiState.value
        // The full-screen error appears only when the main content failed and every category
        // failed too; a single loaded category keeps the screen in its normal state. An empty
        // category list passes all(), so content failure alone is enough then.
        if (state.content.status == ContentStatus.ERROR &&
            state.categories.all { it.status == ContentStatus.ERROR }
        ) {
            // With a loaded header the error type keeps the banners visible; in both cases retry
            // reloads only the categories.
            if (state.header.status == ContentStatus.SUCCESS) {
                _uiState.update { current ->
                    current.copy(
                        error = ErrorState(
                            errorType = ErrorType.CONTENT_ERROR_WITH_BANNERS,
                            button = buttonFactory.createIconButton(
                                type = EmptyStateType.ERROR,
                                body = R.string.data_retrieval_error,
                                button = R.string.try_again_text,
                                onClick = ::loadCategories
                            )
                        )
                    )
                }
                return
            }
            _uiState.update { current ->
                current.copy(
                    error = ErrorState(
                        errorType = ErrorType.CONTENT_ERROR,
                        button = buttonFactory.createIconButton(
                            type = EmptyStateType.ERROR,
                            body = R.string.data_retrieval_error,
                            button = R.string.try_again_text,
                            onClick = ::loadCategories
                        )
                    )
                )
            }
            return
        }

        // The empty state is chosen only when the main content and every category came back empty;
        // any mix of empty and loaded shows no empty screen.
        if (state.content.status == ContentStatus.EMPTY &&
            state.categories.all { it.status == ContentStatus.EMPTY }
        ) {
            _uiState.update { current ->
                current.copy(
                    error = ErrorState(
                        errorType = ErrorType.CONTENT_EMPTY_ERROR,
                        button = buttonFactory.createIconButton(
                            type = EmptyStateType.SEARCH,
                            body = R.string.nothing_found
                        )
                    )
                )
            }
        }
    }

    fun setCategoryState(content: UiModel, status: ContentStatus) =
        _uiState.update { it.copy(content = LoadStatus(content, status)) }

    private fun setBannerState(content: UiModel, status: ContentStatus) =
        _uiState.update { it.copy(header = HeaderState(content, status)) }

    /**
     * A position outside the list changes nothing, because no index matches.
     */
    private fun setGameItemState(position: Int, content: UiModel, status: ContentStatus) =
        _uiState.update { current ->
            current.copy(categories = current.categories.mapIndexed { i, loadStatus ->
                if (i == position) CategoryItem(false, content, status)
                else loadStatus
            })
        }

    private var bannersJob: Job? = null
    private var dataJob: Job? = null
private var categoriesJob: Job? = null
    fun loadBanners() {
        // A banner request already in flight is not duplicated; a finished or failed job lets a
        // new request start.
        if (bannersJob?.isActive == true) return

        // The loading state is shown only before the first result, so a reload keeps the previous
        // banners or error on screen until the new result replaces them.
        if (_uiState.value.header.status == ContentStatus.DEFAULT) {
            setBannerState(PlaceholderModel, ContentStatus.LOADING)
        }

        bannersJob = viewModelScope.launchLogged(
            name = "LiveCasinoViewModel.banners",
            context = dispatchers.io(),
            onError = { setBannerState(PlaceholderModel, ContentStatus.ERROR) }
        ) {
            setBannerState(casinoGameRepository.getBanners(), ContentStatus.SUCCESS)
        }
    }

    private fun setBanners(accountInfo: AccountInfo?) {
        // A null account is ignored, so stored account info is never cleared here.
        accountInfo?.let {
            accountInfoStore.save(it)
            _state.update { current -> current.copy(accountInfo = it) }
        }
    }

    fun loadCategories() {
        // The previous run is cancelled before a new one starts, so two runs never write category
        // slots at the same time.
        categoriesJob?.cancel()
        // Only slots still in DEFAULT switch to LOADING; slots that already loaded, came back
        // empty or failed keep their content while the reload runs.
        val updatedCategories: List<CategoryItem> =
            _uiState.value.categories
                .map { item ->
                    if (item.status == ContentStatus.DEFAULT) {
                        CategoryItem(false, PlaceholderModel, ContentStatus.LOADING)
                    } else {
                        item
                    }
                }

        _uiState.update { current ->
            current.copy(
                categories = updatedCategories
            )
        }

        categoriesJob = viewModelScope.launchLogged(
            name = "LiveCasinoViewModel.tryLoadCategories",
            context = dispatchers.io(),
            onError = { errorHandler.handleError(it) }
        ) {
            val typeCategories = typeCategoryStore.getTypeCategories()
            // Categories load one after another in layout order, and each slot updates as soon as
            // its own games arrive. The index matches the slot created in createInitialState,
            // since both come from the same layout list.
            layoutProvider.getCategories().forEachIndexed { index, category ->
                onGameLoaded(category, index, screenConfig.getFilters(), typeCategories)
            }
        }
    }

    private suspend fun onGameLoaded(
        categoryDelimiter: PartitionCategory,
        categoryIndex: Int,
        gamesList: List<Any>,
        bannerUrl: List<AggregatorTypeCategoryResult>
    ) {
        // A failure in one category marks only that slot as ERROR and moves on to the next
        // category instead of aborting the whole loop.
        runCatching {
            loadGames(gamesList, categoryDelimiter)
        }.onSuccess { games: List<GameItem> ->
            val aggregatorTypeCategory2: AggregatorTypeCategoryResult? =
                bannerUrl.firstOrNull { it.typeId == categoryDelimiter.id }
            // A category with no matching aggregator type gets an empty title rather than failing.
            val categoryTitle = aggregatorTypeCategory2?.name ?: ""
            // An empty game list shows the placeholder with EMPTY status, which counts toward the
            // all-empty check.
            val gameContent: UiModel = if (!games.isEmpty()) {
                createCategoryGamesModel(
                    categoryDelimiter.id,
                    // Style value chosen by the category's declaration order
                    when (categoryDelimiter.ordinal) {
                        // The style numbers are passed through unchanged, keyed only by the
                        // ordinal of the category enum, so reordering its constants changes which
                        // style each category receives.
                        0 -> 66047
                        1 -> 1223
                        2 -> 66037
                        3 -> 66036
                        else -> 0
                    },
                    categoryTitle,
                    games
                )
            } else PlaceholderModel
            setGameItemState(
                categoryIndex,
                content = gameContent,
                status = if (games.isNotEmpty()) ContentStatus.SUCCESS else ContentStatus.EMPTY,
            )
            updateErrorState()
        }.onFailure {
            setGameItemState(categoryIndex, PlaceholderModel, ContentStatus.ERROR)
            updateErrorState()
        }
    }

    override fun onGameClick(game: Bonus, position: Int, score: Int) {
        // Here the position is passed as the announcement id and the score as the tab.
        val url = partitionUrl(position, score)
        analyticsTracker.loadGame(game, url)
    }

    override fun onGameLaunch(game: Bonus, position: Int, score: Int, categoryId: Int) {
        // A missing baseBean is reported as announcement id 0.
        val announcementId = game.baseBean ?: 0
        val  apiId = game.gameId
        val screen = LiveCasinoViewModel::class.java.simpleName
        val feedType = FeedScreenType.LIVE
        analyticsSender.logGameLaunch(
            position,
            score,
            apiId,
            screen,
            feedType.key,
            announcementId.toString()
        )
        eventReporter.logGameCardClicked(
            position,
            score,
            apiId,
            feedType.key,
            announcementId.toString()
        )

        // Unlike a click, a launch builds the url from the category id, so category 0 reports
        // CATEGORY_ALL.
        val url = partitionUrl(position, categoryId)
        analyticsTracker.addItemsForLaunch(
            game = game,
            eventType = CasinoCategory.CATALOG,
            categoryId = position,
            screenName = feedType.key,
            isAuthenticated = false,
            partitionUrl = url,
        )
    }

    override fun trackAnalyticsEvent(
        announcementId: Int,
        categoryId: Int,
        screenName: String
    ) {
        analyticsSender.logScreenEvent(
            screen = LiveCasinoViewModel::class.java.simpleName,
            casinoCategoryId = categoryId,
            announcementId = announcementId,
            feedType = FeedScreenType.LIVE.key
        )
        eventReporter.logViewAllClicked(
            categoryId = categoryId,
            column = announcementId,
            screen = FeedScreenType.LIVE.key
        )
        router.navigateTo(screenFactory.getCategoryScreen(id = announcementId, title = screenName))

    }

    private fun partitionUrl(categoryId: Int, tab: Int): String {
        // Tab 0 maps to the "all categories" screen with id 0; any other tab becomes a category
        // screen with the tab as its id, for example tab 7 gives CATEGORY and 7.
        val (screenName, screenId) = when (tab) {
            0 -> AnalyticsScreen.CATEGORY_ALL to 0L
            else -> AnalyticsScreen.CATEGORY to tab.toLong()
        }

        val metrics = listOf(
            AnalyticsParam(LiveCasinoPartition.LIVE_CASINO.id, "partition"),
            AnalyticsParam(screenId, screenName.key)
        )
        return urlBuilder.build(
            AggregatorGameMetricsModel(
                partitionId = LiveCasinoPartition.LIVE_CASINO.id,
                announcementId = categoryId,
                screenKey = "casino_partition_screen",
                metrics = metrics
            )
        )
    }

    fun handleIntent(intent: LiveCasinoIntent) {
        viewModelScope.launchCatching(
            onError = {},
            context = dispatchers.default()
        ) {
            deeplinkHandler.handle(intent)
        }
    }



    override fun onCheckAuthorization() = Unit

    override fun onSendAuthorizedAnalytic() = Unit

    override fun onLoginClick() = Unit

    override fun onRefresh() {}

    override fun onItemClick(id: Long) {}

    override fun onItemLongClick(id: Long) {}

    private fun observeSession() {
        viewModelScope.launchCatching(
            onError = { errorHandler.handleError(it) },
            context = dispatchers.io()
        ) {
            setBanners(sessionStore.getAccountInfo())
        }
    }

    private fun loadData() {
        // Returns while observation is active, so the games flow is collected only once at a time.
        dataJob?.takeIf { it.isActive }?.let { return }
        if (_uiState.value.content.status == ContentStatus.DEFAULT) {
            setCategoryState(PlaceholderModel, ContentStatus.LOADING)
        }
        // Every emission replaces the content and rechecks the error state. A flow error sets
        // ERROR, after which a later call may subscribe again.
        dataJob = gamesRepository.observeGames()
            .onEach { content ->
                setCategoryState(content, ContentStatus.SUCCESS)
                updateErrorState()
            }
            .collectIn(viewModelScope + dispatchers.io()) {
                setCategoryState(PlaceholderModel, ContentStatus.ERROR)
                updateErrorState()
            }
    }


    private suspend fun loadGames(
        coins: List<Any>,
        category: PartitionCategory
    ): List<GameItem> = gamesRepository.fetchItemsWithSelection(
        partitionId = LiveCasinoPartition.LIVE_CASINO.id,
        coins,
        categoryIds = listOf(category.id.toString())
    ).map { item ->
        analyticsTracker.addItem(item.game)
        item.game
    }

    init {
        // Each state emission reloads banners, and loadBanners skips the call while a request is
        // still running.
        stateHolder
            .getState()
            .onEach { loadBanners() }
            .collectIn(viewModelScope) { errorHandler.handleError(it) }

        // Banners are not started here; they wait for the first state emission.
        observeSession()
        loadData()
        loadCategories()
    }
}
