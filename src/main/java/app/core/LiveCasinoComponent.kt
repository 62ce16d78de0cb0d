package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvelio.aggregator.game.impl.gameslist.navigation.AggregatorGameScreens
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** The live casino lobby's graph, fed by the root graph; [router] is the lobby's tab's. */
class LiveCasinoComponent(appComponent: AppComponent, router: AppRouter) {
    val viewModelFactoryProvider: Provider<LiveCasinoViewModelFactory> = InstanceFactory.create(LiveCasinoViewModelFactory(appComponent, router))
}

/** The games of the partition [partitionId] for the app's site in its language, of [categoryIds] when any are given, cached under [tag]. */
suspend fun AppComponent.partitionGames(partitionId: Long, categoryIds: List<String>, tag: String) =
    serviceGenerator.getService(GamesApi::class).getGames(
        buildMap {
            // The site's source, partner and group, as the first commit's AppHelpers.buildRequestParams sends them.
            put("whence", 42)
            put("ref", 99)
            put("gr", 2035)
            put("partId", partitionId)
            put("lng", appSettings.language)
            if (categoryIds.isNotEmpty()) put("categoriesId", categoryIds.joinToString(","))
        },
        CacheTag(tag),
    ).unwrap().games.orEmpty()

/** Makes [LiveCasinoViewModel] with the live casino partition's games, categories and banners read from the casino server; its category screens open on [tabRouter]. */
class LiveCasinoViewModelFactory(private val appComponent: AppComponent, private val tabRouter: AppRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(appComponent) {
        val notServed = { what: String -> throw UnsupportedOperationException("No $what is served to the live casino lobby") }
        // The live casino games, of one category when it is given.
        suspend fun liveGames(categoryIds: List<String>) =
            partitionGames(LiveCasinoPartition.LIVE_CASINO.id(), categoryIds, "live_casino_${categoryIds.joinToString("_")}")
        // Games kept for launch analytics while the lobby lives.
        val listedGames = mutableListOf<GameItemResponse>()
        val account = MutableStateFlow<AccountInfo?>(null)
        LiveCasinoViewModel(
            bonusNavigator, dispatchers,
            // The banners reload with each sign-in state, the first at once.
            EventBus { session.authorized },
            ScreenConfig { emptyList() }, LottieConfigurator(),
            object : CategoryRepository2 {
                override fun observeGames() = flow<ContentModel> { emit(GamesContent(liveGames(emptyList()))) }

                override suspend fun fetchItemsWithSelection(partitionId: Long, selectedIds: List<Any>, categoryIds: List<String>) =
                    liveGames(categoryIds).map { GameSelection(it, selectedIds.contains<Any?>(it.id)) }
            },
            AccountInfoStore { account.value = it },
            // The rows' titles: the live casino partition's categories (id and name, no flag), as the first commit's
            // CategoryRepository.fetchCategories (pending/) maps them; unread (offline), the rows load untitled as before.
            TypeCategoryStore {
                val categories = try {
                    aggregatorRepository.getCategories(LiveCasinoPartition.LIVE_CASINO)
                } catch (e: java.io.IOException) { emptyList() }
                categories.map { com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult(it.id?.toInt() ?: 0, it.name.orEmpty(), false) }
            },
            session.authorized, LayoutProvider { PartitionCategory.entries }, object : TimerSource {},
            AnalyticsLogger(AnalyticsSender(analyticsTracker)), EventReporter(AnalyticsLogger2(FontCache(1))),
            // Each launch gets a new key, which goes with the game as its metrics uid (GAME_UID); the first commit's
            // metrics cache under that key (PendingRequestStore) has no reader here.
            CasinoLinkBuilder { java.util.UUID.randomUUID().toString() }, resourceProvider,
            DeeplinkHandler { notServed("deep link") }, object : NavigationHolder {}, tabRouter,
            accountSessionStore(), object : Navigator2 {},
            CasinoGameRepository { HomeSlotsViewModelFactory.lobbyBanners(appComponent) },
            // A row's title opens its category screen (the category id as its position, no game).
            CasinoScreenFactory { id, title -> org.melvorix.slots.navigation.LiveCasinoCategoryScreen(0L, id, title, null) },
            ErrorHandler3(ConnectionDialogController(), resourceProvider, { notServed("sign-in screen") }, { notServed("sign-in screen") }),
            object : ScreenStateProvider {}, ScrollEventSender { },
            object : PartitionFilter {
                override fun loadGame(game: GameItemResponse, url: String) = notServed("game launch")

                // Opens the game's loading screen, as the first commit's launch step (AggregatorGameLoadingHandler) does.
                override fun addItemsForLaunch(game: GameItemResponse, eventType: CasinoCategory, categoryId: Int, screenName: String, isAuthenticated: Boolean, partitionUrl: String) =
                    cicerone.router.openGameLoading(game, PartitionType.LIVE_CASINO, categoryId, screenName, isAuthenticated, partitionUrl)

                override fun addItem(game: GameItemResponse) {
                    listedGames.add(game)
                }

                override fun close() = listedGames.clear()
            },
        ) as T
    }
}

/** A lobby's launch step: opens [game]'s loading screen from the lobby [source] (the server's game model has no product,
 * transfer, bonus, brand or partition fields: 0 and false). */
fun com.github.terrakok.cicerone.Router.openGameLoading(game: GameItemResponse, source: PartitionType, categoryId: Int, screenName: String, isAuthenticated: Boolean, partitionUrl: String) =
    navigateTo(AggregatorGameScreens.AggregatorGameLoadingScreen(
        game.id ?: 0L, game.name, 0L, false, game.providerId?.toLong() ?: 0L, false, 0, false,
        source, categoryId, screenName, isAuthenticated, partitionUrl,
    ))

/** The signed-in player's account: the first balance the server lists; none while signed out. */
fun AppComponent.accountSessionStore(): SessionStore = SessionStore {
    if (!userSession.hasValidSession()) null
    else serviceGenerator.getService(BalanceApi::class).getUserBalance(userSession.provide(), appSettings.language, 99, 2035, 42)
        .unwrap().firstOrNull()?.let { AccountInfo(it.id, it.money) }
}
