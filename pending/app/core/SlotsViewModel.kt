/*
 * Drives the slots lobby screen through one SlotsUiState flow with sections for banners, featured
 * games, promos, the lucky slot widget, one row per category and a screen-wide error. Each section
 * is filled by its own loader, started from init, which marks it LOADING, fetches on the io
 * dispatcher and writes SUCCESS, EMPTY or ERROR. The promo, featured and category loaders then
 * call refreshEmptyOrErrorState, which turns those section states into the error field. Lifecycle
 * callbacks keep a resume timestamp so onStop can report how long the lucky slot widget was seen.
 * Click and visibility callbacks log to both analytics and metrics and open game details through
 * gameGridController, with a deep link from buildPartitionUrl.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult
import com.xslots.client.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus

/**
 * Only gameGridController goes into BaseViewModel's list. userSession is a plain constructor
 * parameter read once in init, and every other dependency is kept as a property.
 */
class SlotsViewModel(
    val router: BonusNavigator,
    val dispatchers: DispatcherProvider,
    userSession: UserSession,
    val slotsRepository: SlotsRepository,
    val stringProvider: PartitionRepository,
    val lobbyRepository: LobbyRepository,
    val bannerLoader: BannerLoader,
    val userSession2: UserSession2,
    val remoteConfig: RemoteConfig,
    val authState: AuthState,
    val categoryRepository: CategoryRepository,
    val gameRepository: GameRepository,
    val promoRepository: PromoRepository,
    val analytics: AnalyticsSender,
    val metrics: EventReporter,
    val featureFlags: FeatureFlags,
    val navigation: AnalyticsLogger,
    val deepLinkBuilder: PartitionUrlBuilder,
    val settings: StoreCleaner,
    val lobby: LobbyInfo,
    val sessionCounter: SessionCounter,
    val visitCounter: VisitCounter,
    val flagStore: FlagStore,
    val featureToggle: FeatureToggle,
    val stateMapper: ResourceProvider,
    val eventBusHub: EventBusHub,
    val sessionTracker: SessionTracker,
    val navigator: SessionStore,
    val scrollTracker: ScrollTracker,
    val analyticsEventFactory: AnalyticsEventFactory,
    val sessionRouter: DeeplinkHandler,
    val mapper: PartitionLoader,
    val gameGridController: PartitionFilter,
) : BaseViewModel(listOf(gameGridController)), JsonTreeParser2, ScrollListener {

    /**
     * These jobs are handles to running loads. Most loaders return early while their job is
     * active; loadCategories instead cancels its job and starts again.
     */
    var bannersJob: Job? = null
    var promoJob: Job? = null
    var gamesJob: Job? = null
    var categoriesJob: Job? = null
    var luckySlotJob: Job? = null

    /**
     * Set by onPause and cleared by onStop, so onStop reports view time only when a pause came
     * before it.
     */
    var resumePending = false

    /**
     * Holds the BalanceInfo that userSession emits, apart from the banners section of uiState.
     */
    val bannerState = MutableStateFlow(BannerUiState(null, false))

    /**
     * Receives events from sendEvent, which emits them on the main dispatcher.
     */
    val viewTracker = BoundedSet<SlotsEvent>()

    /**
     * The number of category rows is fixed here by categoryRepository.all().size. Each row's
     * position must match the index that loadCategory later writes to.
     */
    val uiState: MutableStateFlow<SlotsUiState> =
        MutableStateFlow(createInitialState())

    /**
     * Stays -1 until the first onResume. onStop requires a value above 0 and sets it back to 0
     * after reporting, so a stop with no resume before it logs nothing.
     */
    var resumeTime = -1L
    val scrollEventHandler = ScrollFlowCollector(viewModelScope, ::handleScrollEvent)
    /**
     * Set in onResume and consumed once by onStop, which logs the lucky slot view time and clears
     * it.
     */
    var luckySlotShown = false

    /**
     * Order of start-up: banner updates from the session flow, whose errors the empty handler
     * swallows; banners and featured games through launchEffects; then promos, the lucky slot and
     * the category rows.
     */
    init {
        userSession.getFlow()
            .onEach { setBanner(it) }
            .launchCatching(viewModelScope) { }
        launchEffects()
        loadPromos()
        tryLoadLuckySlot()
        loadCategories()
    }

    /**
     * The column is passed as buildPartitionUrl's page argument. Column 0 therefore selects
     * CATEGORY_ALL, and any positive column selects CATEGORY with that number as its id.
     */
    override fun onItemVisible(item: GameItem, row: Int, column: Int) {
        gameGridController.forward(item, buildPartitionUrl(row, column))
    }

    override fun onPause() {
        resumePending = true
    }

    override fun onResume() {
        // time spent on the screen is counted from one second after the resume
        resumeTime = System.currentTimeMillis() + 1_000
        // Logs only when the widget model is LuckySlotUiModel2 and has a spinner. The game at the
        // spinner's current index is logged with action 0.
        val state = uiState.value.luckySlot.model
        if (state is LuckySlotUiModel2) {
            state.spinnerUiModel?.let {
                val item = it.games[it.index]
                val id = item.id
                analytics.logLuckySlotWidget(
                    action   = 0,  id       = id,
                    screen   = "slots",      unit     = "slots",
                    item     = "lucky_slot_widget"
                )
                metrics.logLuckySlotWidgetViewed(
                    action = 0, id   = id, screen   = "slots",
                    item   = "lucky_slot_widget"
                )
            }
        }

        // When featureToggle.isEnabled(false) returns false, the widget is marked shown here and
        // in flagStore's data, which the cast requires to be SlotsAnalyticsData. onStop later
        // reads this flag.
        if (!featureToggle.isEnabled(false)) {
            luckySlotShown = true
            (flagStore.store.data as SlotsAnalyticsData).luckySlotShown = true
            val widget = uiState.value.luckySlot.model
            if (widget is LuckySlotUiModel2) {
                widget.spinnerUiModel?.let { spinner ->
                    val item = spinner.games[spinner.index]
                    // The id is converted to Int for these two calls, while the viewed log above
                    // passes item.id unchanged.
                    val id = item.id.toInt()
                    analytics.logLuckySlotShown(id, "slots")
                    metrics.logLuckySlotShown(id, "slots")
                }
            }
        }

    }

    /**
     * Logs the search to both senders. It then wraps eventBusHub in a batch, adds one event built
     * from the rating and query, and sends every pending key/value pair through the batch's
     * sender.
     */
    override fun onSlotsEvent(searchType: Int, page: Int, query: String) {
        val simpleName = SlotsViewModel::class.java.simpleName
        val partition = PartitionType.SLOTS
        analytics.logSearch(simpleName, page, searchType, partition.getName())
        metrics.logSearchResultClicked(page, searchType, partition.getName())
        val batch = eventBusHub.wrapWith(eventBusHub)
        batch.addCommand(
            analyticsEventFactory.buildEvent(
                rating     = searchType,
                query      = query
            )
        )
        for (event in batch.pending) {
            batch.sender.send(event.key, event.value)
        }
    }

    override fun onStop() {
        // Example: a resume at 10,000 ms stores 11,000, and a stop at 15,500 ms gives (15,500 -
        // 11,000) / 1000 = 4.5 seconds.
        if (resumePending && resumeTime > 0L) {
            resumePending = false
            if (luckySlotShown) {
                luckySlotShown = false
                val seconds = (System.currentTimeMillis() - resumeTime) / 1000f
                analytics.logLuckySlotViewTime(seconds, gridSpan(), "slots")
                metrics.logLuckySlotViewTime(seconds, gridSpan(), "slots")
            }
            // sessionCounter.next(false) runs on every qualifying stop. The widget view time is
            // logged only when the toggle is enabled and the counter returns 0.
            val count = sessionCounter.next(false)
            if (featureToggle.isEnabled(false) && count == 0) {
                val seconds = (System.currentTimeMillis() - resumeTime) / 1000f
                analytics.logWidgetViewTime(seconds, gridSpan(), "slots")
                metrics.logWidgetViewTime(seconds, gridSpan(), "slots")
            }
            // Zero blocks another report until the next onResume sets a new start time.
            resumeTime = 0L
        }
    }

    /**
     * A null providerId is sent as "0". The category id picks the deep-link screen type: -1, 0 and
     * -2 are special, and any other value becomes a category id.
     */
    override fun onGameClicked(item: GameItem, row: Int, position: Int, categoryId: Int) {
        val providerId = item.providerId ?: 0
        val id = item.id
        val simpleName = SlotsViewModel::class.java.simpleName
        val partition = PartitionType.SLOTS
        analytics.logGameClicked(row, position, id, simpleName, partition.getName(), providerId.toString())
        metrics.logGameClicked(row, position, id, partition.getName(), providerId.toString())
        gameGridController.loadGameDetails(
            item,
            GameSource.CATALOG,
            row,
            partition.getName(),
            false,
            buildPartitionUrl(row, categoryId)
        )
    }

    /**
     * The page number is the counter's value plus one; for example, 0 becomes page 1. It is also
     * stored in visitCounter's data, which must be SlotsAnalyticsData for the cast to succeed.
     */
    override fun onPageChanged() {
        val span = gridSpan()
        val pageNumber = sessionCounter.next(false) + 1
        (visitCounter.store.data as SlotsAnalyticsData).pageNumber = pageNumber
        analytics.logPageChanged(
            pageNumber    = pageNumber,
            span      = span,
            pageSource = "slots"
        )
        metrics.logPageChanged(
            pageNumber    = pageNumber,
            span      = span,
            pageSource = "slots"
        )
    }

    /**
     * The click is always logged. Game details open only when gameGridController.games holds the
     * id, and the game is given category -2, which makes the deep link LUCKY_SLOT_WIDGET with the
     * grid span as its rating.
     */
    override fun onWidgetClicked(id: Long) {
        val count = sessionCounter.next(false)
        analytics.logWidgetClicked(id.toInt(), count, "slots")
        metrics.logWidgetClicked( action = id.toInt(),
            screen = count,
            value = "slots")
        gameGridController.games[id]?.let {
            val game = it.toItem(categoryId = -2)
            val span = gridSpan()
            val partition = PartitionType.HOME_SLOTS.getName()
            val url = buildPartitionUrl(span, -2)
            gameGridController.loadGameDetails(
                game,
                GameSource.LUCKY_SLOT_WIDGET,
                span,
                partition,
                false,
                url
            )
        }

    }

    /**
     * Converts the position to Int and logs the close, with the session counter's next value, to
     * both senders.
     */
    override fun onWidgetClosed(position: Long) {
        val count = sessionCounter.next(false)
        analytics.logWidgetClosed(position.toInt(), count, "slots")
        metrics.logWidgetClosed(position.toInt(), count, "slots")
    }

    /**
     * Loads one category row and writes it at index. An empty result becomes EmptyUiModel with
     * EMPTY state, and the title falls back to "" when no aggregator category has the same id.
     */
    suspend fun loadCategory(
        category: SlotCategory,
        index: Int,
        filters: List<String>,
        categories: List<AggregatorTypeCategoryResult>
    ) {
        val result = runCatching { loadCategoryGames(filters, category) }
        result.onSuccess { games ->
            val title = categories.firstOrNull { category.id == it.id }?.name ?: ""
            val model: UiModel = if (games.isEmpty()) {
                EmptyUiModel
            } else {
                // type code of the category block, chosen by the category's position in the enum
                val type = when (category.ordinal) {
                    0 -> 66003
                    2 -> 1122
                    3 -> 66005
                    4 -> 1123
                    else -> 0
                }
                createCategoryUiModel(category.id, type, title, games)
            }
            val state = if (games.isEmpty()) SlotState.EMPTY else SlotState.SUCCESS
            // The row's title flag is true only for PLAYERS_CHOICE_CATEGORY_ID.
            updateItemAt(category == SlotCategory.PLAYERS_CHOICE_CATEGORY_ID, index, model, state)
            refreshEmptyOrErrorState()
        }
        result.onFailure {
            // runCatching also catches cancellation, so it is rethrown here to let a cancelled
            // categoriesJob stop instead of marking the row as an error.
            if (it is CancellationException) throw it
            updateItemAt(category == SlotCategory.PLAYERS_CHOICE_CATEGORY_ID, index, EmptyUiModel, SlotState.ERROR)
            refreshEmptyOrErrorState()
        }
    }

    /**
     * Fetches the SLOTS partition's games for one category id. Each game is passed to
     * gameGridController.remember before the list is returned.
     */
    suspend fun loadCategoryGames(filters: List<String>, category: SlotCategory) =
        lobbyRepository.getGames(
            partitionId = LiveCasinoPartition.SLOTS.id,
            filters = filters,
            categoryIds = listOf(category.id.toString())
        ).map {
            gameGridController.remember(it.game)
            it.game
        }

    /**
     * Skips the call while a load is running. This section never calls refreshEmptyOrErrorState,
     * so the lucky slot state has no effect on the screen-wide error.
     */
    private fun tryLoadLuckySlot() {
        if (luckySlotJob?.isActive == true) return
        uiState.update { it.copy(luckySlot = LuckySlotState(EmptyUiModel, SlotState.LOADING)) }
        luckySlotJob = viewModelScope.tryLoad(
            tag = "SlotsViewModel.tryLoadLuckySlot",
            dispatcher = dispatchers.io,
            onError = {
                uiState.update { state -> state.copy(luckySlot = LuckySlotState(EmptyUiModel, SlotState.ERROR)) }
            },
            tryAct = {
                val luckySlot = promoRepository.getLuckySlot()
                uiState.update { state -> state.copy(luckySlot = LuckySlotState(luckySlot, SlotState.SUCCESS)) }
            }
        )
    }


    /**
     * A null balance is ignored. Otherwise bannerLoader gets it before bannerState is updated.
     */
    fun setBanner(banner: BalanceInfo?) {
        if (banner == null) return
        bannerLoader.load(banner)
        bannerState.update { it.copy(banner = banner) }
    }

    /**
     * Example: page 7 gives CATEGORY with category id 7. Page -2 gives LUCKY_SLOT_WIDGET with
     * category id 0. The rating becomes the event's interestId, and the deep link is built from
     * this event.
     */
    fun buildPartitionUrl(rating: Int, page: Int): String {
        val screenType = when (page) {
            -1   -> PartitionScreenType.REC_AUTH
            0   -> PartitionScreenType.CATEGORY_ALL
            -2   -> PartitionScreenType.LUCKY_SLOT_WIDGET
            else -> PartitionScreenType.CATEGORY
        }
        val categoryId = if (screenType == PartitionScreenType.CATEGORY) page.toLong() else 0L

        val event = AnalyticsEvent(
            txid = LiveCasinoPartition.SLOTS.id,
            interestId = rating,
            connector = "casino_partition_screen",
            attribute = listOf(
                AnalyticsParam(LiveCasinoPartition.SLOTS.id, "partition"),
                AnalyticsParam(categoryId, screenType.value),
            )
        )

        return deepLinkBuilder.build(event)
    }


    /**
     * Replaces only the row at index; an index outside the list leaves the items unchanged.
     */
    fun updateItemAt(
        title: Boolean,
        index: Int,
        item: UiModel,
        state: SlotState
    ) {
        uiState.update { s ->
            s.copy(
                items = s.items.mapIndexed { i, it ->
                    if (i == index) SlotItem(title, item, state) else it
                }
            )
        }
    }

    /**
     * Featured games count only for authorized users, because loadFeatured does nothing for anyone
     * else. An empty items list counts as all rows failing or all rows empty. Banners and the
     * lucky slot are never checked. Example: a guest with promo ERROR and every row ERROR gets the
     * error screen.
     */
    fun refreshEmptyOrErrorState() {
        val s = uiState.value
        val showError = if (authState.provider.isAuthorized()) {
            s.promo.state == SlotState.ERROR &&
                    s.featured.state == SlotState.ERROR &&
                    (s.items.isEmpty() || s.items.all { it.state == SlotState.ERROR })
        } else {
            s.promo.state == SlotState.ERROR &&
                    (s.items.isEmpty() || s.items.all { it.state == SlotState.ERROR })
        }

        if (showError) {
            // The error variant depends on whether banners loaded, so loaded banners can stay on
            // screen. The retry action reloads banners, promos, featured games and categories.
            if (s.banners.state == SlotState.SUCCESS) {
                uiState.update {
                    val model = stringProvider.createIconButton(ButtonConfig.ERROR, R.string.data_retrieval_error, R.string.try_again_text) { loadBanners(); loadPromos(); loadFeatured(); loadCategories() }
                    it.copy(error = ErrorState(LoadingState.CONTENT_ERROR_WITH_BANNERS, model))
                }
            } else {
                uiState.update {
                    val model = stringProvider.createIconButton(ButtonConfig.ERROR, R.string.data_retrieval_error, R.string.try_again_text) { loadBanners(); loadPromos(); loadFeatured(); loadCategories() }
                    it.copy(error = ErrorState(LoadingState.CONTENT_ERROR, model))
                }
            }
        } else {
            val isEmpty = if (authState.provider.isAuthorized()) {
                s.promo.state == SlotState.EMPTY &&
                        s.featured.state == SlotState.EMPTY &&
                        (s.items.isEmpty() || s.items.all { it.state == SlotState.EMPTY })
            } else {
                s.promo.state == SlotState.EMPTY &&
                        (s.items.isEmpty() || s.items.all { it.state == SlotState.EMPTY })
            }
            // The empty-state button has no action, because it gets a 0 second resource and no
            // lambda.
            if (isEmpty) {
                uiState.update {
                    it.copy(
                        error = ErrorState(
                            LoadingState.CONTENT_EMPTY_ERROR,
                            stringProvider.createIconButton(ButtonConfig.SEARCH, R.string.nothing_found, 0)
                        )
                    )
                }
            }
        }

    }

    /**
     * Both loaders start their own jobs from this one coroutine, and errors thrown here are
     * dropped.
     */
    fun launchEffects() {
        viewModelScope.tryLaunch(
            onError = { },
            dispatcher = dispatchers.io,
            tryAct = {
                loadBanners()
                loadFeatured()
            }
        )
    }

    /**
     * Emits the event into viewTracker on the main dispatcher and ignores failures.
     */
    fun sendEvent(event: SlotsEvent) {
        viewModelScope.tryLaunch(
            onError = { },
            dispatcher = dispatchers.main,
            tryAct = { viewTracker.emit(event) }
        )
    }

    /**
     * lobbyRepository.observe() is collected as a flow, so each emission sets promos to SUCCESS
     * again. While the collection runs, promoJob stays active and a retry does nothing.
     */
    fun loadPromos() {
        if (promoJob?.isActive == true) return
        uiState.update {
            it.copy(promo = PromoState(EmptyUiModel, SlotState.LOADING))
        }
        promoJob = lobbyRepository.observe()
            .onEach { promo ->
                uiState.update { it.copy(promo = PromoState(promo, SlotState.SUCCESS)) }
                refreshEmptyOrErrorState()
            }
            .launchCatching(viewModelScope + dispatchers.io) {
                uiState.update { state -> state.copy(promo = PromoState(EmptyUiModel, SlotState.ERROR)) }
                refreshEmptyOrErrorState()
            }
    }

    /**
     * Skips the call while a banner load runs. Both outcomes go through setBannerState without
     * refreshing the screen error.
     */
    fun loadBanners() {
        if (bannersJob?.isActive == true) return
        setBannerState(EmptyUiModel, SlotState.LOADING)
        bannersJob = viewModelScope.tryLoad(
            tag = "SlotsViewModel.tryLoadBanners",
            dispatcher = dispatchers.io,
            onError = { setBannerState(EmptyUiModel, SlotState.ERROR) },
            tryAct = { setBannerState(slotsRepository.getBanners(), SlotState.SUCCESS) }
        )
    }

    /**
     * Cancels any running load instead of skipping, so a retry always restarts. All rows are reset
     * to LOADING with a count taken again from categoryRepository.
     */
    fun loadCategories() {
        categoriesJob?.cancel()
        uiState.update {
            val size = categoryRepository.all().size
            it.copy(
                items = List(size) {
                    SlotItem(
                        false,
                        EmptyUiModel,
                        SlotState.LOADING
                    )
                }
            )
        }
        // Categories load one after another. loadCategory handles each row's failure, so a failed
        // row does not stop the next. onError covers a failure of lobby.getCategories and only
        // recomputes the screen error.
        categoriesJob = viewModelScope.tryLoad(
            tag = "SlotsViewModel.tryLoadCategories",
            dispatcher = dispatchers.io,
            onError = { refreshEmptyOrErrorState() },
            tryAct = {
                val categories = lobby.getCategories()
                categoryRepository.all().forEachIndexed { index, category ->
                    loadCategory(category, index, emptyList(), categories)
                }
            }
        )
    }
    /**
     * For guests it returns at once and featured stays DEFAULT. LOADING is set only from DEFAULT,
     * so a reload keeps the earlier featured content and state until the new result arrives.
     */
    fun loadFeatured() {
        if (!authState.provider.isAuthorized()) return
        if (gamesJob?.isActive != true) {
            if (uiState.value.featured.state == SlotState.DEFAULT) {
                uiState.update {
                    it.copy(featured = FeaturedState(EmptyUiModel, SlotState.LOADING))
                }
            }
            gamesJob = viewModelScope.tryLaunch(
                onError = {
                    uiState.update { state -> state.copy(featured = FeaturedState(EmptyUiModel, SlotState.ERROR)) }
                    refreshEmptyOrErrorState()
                },
                dispatcher = dispatchers.io,
                tryAct = {
                    val featured = gameRepository.getFeatured()
                    uiState.update { state -> state.copy(featured = FeaturedState(featured, SlotState.SUCCESS)) }
                    refreshEmptyOrErrorState()
                }
            )
        }
    }

    /**
     * Used as the span in analytics and as the row in the widget's deep link: 3 for authorized
     * users, 2 otherwise.
     */
    fun gridSpan(): Int = if (authState.provider.isAuthorized()) 3 else 2

    fun setBannerState(model: UiModel, state: SlotState) {
        uiState.update { it.copy(banners = BannersState(model, state)) }
    }

    /**
     * Every section starts DEFAULT with EmptyUiModel, and the error starts as NO_ERROR with a
     * NOTHING button.
     */
    fun createInitialState(): SlotsUiState {
        return SlotsUiState(
            banners   = BannersState(EmptyUiModel, SlotState.DEFAULT),
            featured  = FeaturedState(EmptyUiModel, SlotState.DEFAULT),
            items     = List(categoryRepository.all().size) { SlotItem(false, EmptyUiModel, SlotState.DEFAULT) },
            promo     = PromoState(EmptyUiModel, SlotState.DEFAULT),
            luckySlot = LuckySlotState(EmptyUiModel, SlotState.DEFAULT),
            error     = ErrorState(
                state = LoadingState.NO_ERROR,
                button = stringProvider.createIconButton(ButtonConfig.NOTHING)
            )
        )
    }
}
