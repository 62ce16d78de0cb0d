/*
 * Drives a live-casino lobby screen through one state flow that holds header banners, one slot per
 * layout category, the main content and a single error model. On creation it reads account info
 * once, starts observing the games repository for the main content, and loads every layout
 * category's games in turn, writing each result into its own slot; each event from the event bus
 * reloads the banners. After each content or category result, updateErrorState derives the error
 * model from the content and all category slots. Game clicks and launches send analytics and build
 * a partition link, and opening a section logs and then navigates.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult
import com.xslots.client.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.analytics.presentation.ScrollAnalyticsEvent

class LiveCasinoViewModel @Inject constructor(
    private val navigation: BonusNavigator,
    private val dispatchers: DispatcherProvider,
    stateHolder: EventBus,
    private val screenConfig: ScreenConfig,
    private val buttonFactory: LottieConfigurator,
    private val gamesRepository: CategoryRepository2,
    private val accountInfoStore: AccountInfoStore,
    private val typeCategoryStore: TypeCategoryStore,
    private val eventStream: kotlinx.coroutines.flow.Flow<Any?>,
    private val layoutProvider: LayoutProvider,
    private val timer: TimerSource,
    private val analyticsSender: AnalyticsLogger,
    private val eventReporter: EventReporter,
    private val urlBuilder: CasinoLinkBuilder,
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
    private val scrollEventSender: ScrollEventSender,
    private val analyticsTracker: PartitionFilter
) : BaseViewModel(
    listOf(analyticsTracker)
), GameListener, LifecycleListener {
    /**
     * Account info passed to setBanners is copied here, apart from the screen-facing state.
     */
    private val _state = MutableStateFlow(BannersUiState())
    private val uiEvents = EventChannel()
    /**
     * createInitialState reads layoutProvider, so from the start the categories list has one slot
     * per layout category; setGameItemState and loadCategories depend on that index match.
     */
    private val _uiState = MutableStateFlow(createInitialState())
    /** The lobby's header, categories and content as the screen shows them. */
    val uiState: StateFlow<LiveCasinoUiState> get() = _uiState

    /**
     * DEFAULT marks a section that has never been requested: loadBanners, loadCategories and
     * loadData switch a section to LOADING only from DEFAULT, so later reloads keep the content
     * already shown.
     */
    private fun createInitialState(): LiveCasinoUiState {
        return LiveCasinoUiState(
            header = BannersContentState(EmptyContent, ContentState.DEFAULT),
            banners = BannersContentState(EmptyContent, ContentState.EMPTY),
            categories = List(layoutProvider.getCategories().size) {
                CategoryItem(false, EmptyContent, ContentState.DEFAULT)
            },
            content = LiveCasinoContentState(EmptyContent, ContentState.DEFAULT),
            footer = FooterState(EmptyContent, ContentState.EMPTY),
            error = noError()
        )
    }

    /**
     * The "no error" model, which uses the NOTHING empty-state config and is restored whenever no
     * error rule matches.
     */
    private fun noError() = ErrorStateModel(
        type = ContentErrorType.NO_ERROR,
        config = buttonFactory.createConfig(
            type = EmptyStateType.NOTHING
        )
    )

    /**
     * Built with viewModelScope and handleScrollEvent as its sender, so every scroll event it
     * sends ends up in scrollEventSender.
     */
    private val scrollAnalytics =
        ScrollAnalyticsTracker(
            scope = viewModelScope,
            send = ::handleScrollEvent
        )

    private suspend fun handleScrollEvent(event: ScrollAnalyticsEvent) {
        scrollEventSender.send(event)
    }


    /**
     * The rules are checked in a fixed order: all failed, then all empty, else cleared. For
     * example, content ERROR with every category ERROR and the header SUCCESS gives
     * CONTENT_ERROR_WITH_BANNERS. With any other header state it gives CONTENT_ERROR. If even one
     * category is SUCCESS, neither rule matches and the error is cleared. `all` is true on an
     * empty list, so with no layout categories only the content state decides.
     */
    private fun updateErrorState() {
        val state = _uiState.value
        if (state.content.state == ContentState.ERROR &&
            state.categories.all { it.status == ContentState.ERROR }
        ) {
            if (state.header.state == ContentState.SUCCESS) {
                _uiState.update { current ->
                    current.copy(
                        error = ErrorStateModel(
                            type = ContentErrorType.CONTENT_ERROR_WITH_BANNERS,
                            config = buttonFactory.createConfig(
                                type = EmptyStateType.ERROR,
                                message = R.string.data_retrieval_error,
                                buttonMessage = R.string.try_again_text,
                                onButtonClick = ::loadCategories
                            )
                        )
                    )
                }
                return
            }
            // Both error variants retry through loadCategories only, so the main content is not
            // reloaded by the button.
            _uiState.update { current ->
                current.copy(
                    error = ErrorStateModel(
                        type = ContentErrorType.CONTENT_ERROR,
                        config = buttonFactory.createConfig(
                            type = EmptyStateType.ERROR,
                            message = R.string.data_retrieval_error,
                            buttonMessage = R.string.try_again_text,
                            onButtonClick = ::loadCategories
                        )
                    )
                )
            }
            return
        }

        // The all-empty case shows a search-style nothing_found message with no button.
        if (state.content.state == ContentState.EMPTY &&
            state.categories.all { it.status == ContentState.EMPTY }
        ) {
            _uiState.update { current ->
                current.copy(
                    error = ErrorStateModel(
                        type = ContentErrorType.CONTENT_EMPTY_ERROR,
                        config = buttonFactory.createConfig(
                            type = EmptyStateType.SEARCH,
                            message = R.string.nothing_found
                        )
                    )
                )
            }
            return
        }

        // Any mixed or still-loading combination clears the error.
        _uiState.update { current -> current.copy(error = noError()) }
    }

    fun setCategoryState(content: ContentModel, status: ContentState) =
        _uiState.update { it.copy(content = LiveCasinoContentState(content, status)) }

    private fun setBannerState(content: ContentModel, status: ContentState) =
        _uiState.update { it.copy(header = BannersContentState(content, status)) }

    /**
     * Replaces only the slot at position, and always with the first flag false; a position outside
     * the list leaves every slot unchanged.
     */
    private fun setGameItemState(position: Int, content: ContentModel, status: ContentState) =
        _uiState.update { current ->
            current.copy(categories = current.categories.mapIndexed { i, loadStatus ->
                if (i == position) CategoryItem(false, content, status)
                else loadStatus
            })
        }

    /**
     * Kept so that loadBanners and loadData can skip while a run is active, and so that
     * loadCategories can cancel the previous run.
     */
    private var bannersJob: Job? = null
    private var dataJob: Job? = null
private var categoriesJob: Job? = null
    fun loadBanners() {
        // Repeated bus events while banners are still loading do nothing.
        if (bannersJob?.isActive == true) return

        // Only the first load shows LOADING; a reload after SUCCESS or ERROR keeps the current
        // header until the new result arrives.
        if (_uiState.value.header.state == ContentState.DEFAULT) {
            setBannerState(EmptyContent, ContentState.LOADING)
        }

        bannersJob = viewModelScope.launchNamed(
            name = "LiveCasinoViewModel.banners",
            context = dispatchers.io(),
            catchBlock = { setBannerState(EmptyContent, ContentState.ERROR) }
        ) {
            setBannerState(casinoGameRepository.getBanners(), ContentState.SUCCESS)
        }
    }

    /**
     * Null account info does nothing; otherwise it is saved to the store before being copied into
     * _state.
     */
    private fun setBanners(accountInfo: AccountInfo?) {
        accountInfo?.let {
            accountInfoStore.save(it)
            _state.update { current -> current.copy(accountInfo = it) }
        }
    }

    fun loadCategories() {
        // Cancelling first stops an older run from writing into the same slots after this one
        // starts. Only DEFAULT slots become LOADING, so ERROR, EMPTY and SUCCESS slots keep their
        // state until their new result.
        categoriesJob?.cancel()
        val updatedCategories: List<CategoryItem> =
            _uiState.value.categories
                .map { item ->
                    if (item.status == ContentState.DEFAULT) {
                        CategoryItem(false, EmptyContent, ContentState.LOADING)
                    } else {
                        item
                    }
                }

        _uiState.update { current ->
            current.copy(
                categories = updatedCategories
            )
        }

        categoriesJob = viewModelScope.launchNamed(
            name = "LiveCasinoViewModel.tryLoadCategories",
            context = dispatchers.io(),
            catchBlock = { errorHandler.handleError(it) }
        ) {
            // Type categories are fetched once per run. Categories are then loaded one after
            // another, each waiting for the previous one. onGameLoaded catches its own failures,
            // so one failing category does not stop the rest.
            val typeCategories = typeCategoryStore.getTypeCategories()
            layoutProvider.getCategories().forEachIndexed { index, category ->
                onGameLoaded(category, index, screenConfig.getFilters(), typeCategories)
            }
        }
    }

    /**
     * The title comes from the first type category whose typeId equals the category id, or an
     * empty string when there is none. A non-empty list becomes a games model with SUCCESS; an
     * empty one becomes EmptyContent with EMPTY.
     */
    private suspend fun onGameLoaded(
        category: PartitionCategory,
        categoryIndex: Int,
        filters: List<Any>,
        typeCategories: List<AggregatorTypeCategoryResult>
    ) {
        runCatching {
            loadGames(filters, category)
        }.onSuccess { games: List<GameItemResponse> ->
            val typeCategory: AggregatorTypeCategoryResult? =
                typeCategories.firstOrNull { it.typeId == category.id }
            val categoryTitle = typeCategory?.name ?: ""
            val gameContent: ContentModel = if (!games.isEmpty()) {
                createCategoryGamesModel(
                    category.id,
                    // Style value chosen by the category's declaration order
                    when (category.ordinal) {
                        0 -> 66047
                        1 -> 1223
                        2 -> 66037
                        3 -> 66036
                        else -> 0
                    },
                    categoryTitle,
                    games
                )
            } else EmptyContent
            setGameItemState(
                categoryIndex,
                content = gameContent,
                status = if (games.isNotEmpty()) ContentState.SUCCESS else ContentState.EMPTY,
            )
            updateErrorState()
        }.onFailure {
            // runCatching also catches cancellation. Rethrowing it means that a cancelled
            // categoriesJob stops the loop instead of marking this slot ERROR.
            if (it is CancellationException) throw it
            setGameItemState(categoryIndex, EmptyContent, ContentState.ERROR)
            updateErrorState()
        }
    }

    override fun onGameClick(game: GameItemResponse, position: Int, score: Int) {
        // The link is built with the position as the category id and the score as the tab.
        val url = partitionUrl(position, score)
        analyticsTracker.loadGame(game, url)
    }

    /**
     * Both loggers receive the same position, score and api id (0 when the game has no id); only
     * analyticsSender also gets this class's simple name as the screen.
     */
    override fun onGameLaunch(game: GameItemResponse, position: Int, score: Int, categoryId: Int) {
        // The game model the server sends has no announcement id: it is reported as 0.
        val announcementId = 0
        val  apiId = game.id ?: 0L
        val screen = LiveCasinoViewModel::class.java.simpleName
        val feedType = LivePartitionScreen.LIVE
        analyticsSender.logGameCardClicked(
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

        // Here the tab comes from categoryId, so a categoryId of 0 yields the CATEGORY_ALL link.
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

    /**
     * Logs the section open and the view-all click, then navigates to the category screen using
     * announcementId as its id and screenName as its title.
     */
    override fun trackAnalyticsEvent(
        announcementId: Int,
        categoryId: Int,
        screenName: String
    ) {
        analyticsSender.logSectionOpen(
            LiveCasinoViewModel::class.java.simpleName,
            categoryId,
            announcementId,
            LivePartitionScreen.LIVE.key
        )
        eventReporter.logViewAllClicked(
            categoryId,
            announcementId,
            LivePartitionScreen.LIVE.key
        )
        router.navigateTo(screenFactory.getCategoryScreen(id = announcementId, title = screenName))

    }

    private fun partitionUrl(categoryId: Int, tab: Int): String {
        // Tab 0 maps to CATEGORY_ALL with id 0; any other tab maps to CATEGORY with the tab as its
        // id. For example, tab 7 gives CATEGORY with 7L.
        val (screenName, screenId) = when (tab) {
            0 -> AnalyticsScreen.CATEGORY_ALL to 0L
            else -> AnalyticsScreen.CATEGORY to tab.toLong()
        }

        // Two filters: the live-casino partition id labelled "partition", and the screen id
        // labelled with the screen's key.
        val metrics = listOf(
            FilterParam(LiveCasinoPartition.LIVE_CASINO.id(), "partition"),
            FilterParam(screenId, screenName.key)
        )
        return urlBuilder.build(
            CasinoLinkParams(
                LiveCasinoPartition.LIVE_CASINO.id(),
                categoryId,
                "casino_partition_screen",
                metrics
            )
        )
    }

    fun handleIntent(intent: LiveCasinoIntent) {
        // Deeplinks are handled on the default dispatcher, and the empty catch block drops their
        // failures.
        viewModelScope.launchSafe(
            catchBlock = {},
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

    /**
     * Reads account info once on the io dispatcher and passes it to setBanners; failures go to
     * errorHandler.
     */
    private fun observeSession() {
        viewModelScope.launchSafe(
            catchBlock = { errorHandler.handleError(it) },
            context = dispatchers.io()
        ) {
            setBanners(sessionStore.getAccountInfo())
        }
    }

    private fun loadData() {
        // A content observation that is still active is not started twice.
        dataJob?.takeIf { it.isActive }?.let { return }
        if (_uiState.value.content.state == ContentState.DEFAULT) {
            setCategoryState(EmptyContent, ContentState.LOADING)
        }
        // Every emission replaces the main content with SUCCESS and re-derives the error. The
        // catch block sets EmptyContent with ERROR and re-derives the error as well.
        dataJob = gamesRepository.observeGames()
            .onEach { content ->
                setCategoryState(content, ContentState.SUCCESS)
                updateErrorState()
            }
            .launchCatching(viewModelScope + dispatchers.io()) {
                setCategoryState(EmptyContent, ContentState.ERROR)
                updateErrorState()
            }
    }


    /**
     * Fetches the live-casino partition's items for this one category id, passed as a string. Each
     * game is added to analyticsTracker before the games are returned in the repository's order.
     */
    private suspend fun loadGames(
        coins: List<Any>,
        category: PartitionCategory
    ): List<GameItemResponse> = gamesRepository.fetchItemsWithSelection(
        partitionId = LiveCasinoPartition.LIVE_CASINO.id(),
        coins,
        categoryIds = listOf(category.id.toString())
    ).map { item ->
        analyticsTracker.addItem(item.game)
        item.game
    }

    /**
     * Placed after every property, so the state flows and job fields are set before any loader
     * runs. Within this class, banners load only when the bus emits; session, content and
     * categories then start in that order.
     */
    init {
        stateHolder
            .events()
            .onEach { loadBanners() }
            .launchCatching(viewModelScope) { errorHandler.handleError(it) }

        observeSession()
        loadData()
        loadCategories()
    }
}
