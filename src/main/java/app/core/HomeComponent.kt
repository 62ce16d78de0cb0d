package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import org.melvorix.slots.navigation.SlotsCategoryScreen

/** Makes the home lobby's graph, fed by the root graph. */
class HomeComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter): HomeComponent = HomeComponent(graph, router)
}

/** The home lobby's graph, fed by the root graph. */
class HomeComponent(appComponent: AppComponent, tabRouter: AppRouter) {
    val router = HomeSlotsViewModelFactory.router(tabRouter, appComponent.bonusNavigator)
    val viewModelFactoryProvider: Provider<HomeSlotsViewModelFactory> = InstanceFactory.create(HomeSlotsViewModelFactory(appComponent, router))
    val snackbarLauncher = appComponent.getSnackbarManager()
    /** The app's router, where the game screens open. */
    val gameNavigator = appComponent.cicerone.router
    val analyticsTracker = appComponent.analyticsTracker
    /** The app has one style of its drawables. */
    val drawableProvider = IconProvider { it }
}

/** Makes [HomeSlotsViewModel] with the lobby's sections read from the casino server. */
class HomeSlotsViewModelFactory(private val appComponent: AppComponent, private val router: HomeRouter) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(appComponent) {
        // The games of a partition, in the server's order.
        suspend fun partitionGames(partition: LiveCasinoPartition) =
            appComponent.partitionGames(partition.id(), emptyList(), "home_${partition.key()}")
        // Sections and actions whose sources wait in pending/.
        val notServed = { what: String -> throw UnsupportedOperationException("No $what is served to the lobby") }
        val reporter = EventReporter(AnalyticsLogger2(FontCache(1)))
        // The lobby shows the account played on to a signed-in player.
        // The saved session tells whether the player is signed in, read again on each sign-in change.
        val signedIn = session.authorized.map { userSession.hasValidSession() }
        val homeBalance = HomeBalanceRepository(userSession::hasValidSession, balanceRepository)
        val errors = ExceptionHandler { e, _ -> CrashReporter.getInstance().record(e) }
        HomeSlotsViewModel(
            extras.createSavedStateHandle(), object : UserRepository {}, null, accountSessionStore(), resourceProvider,
            PartnerInfo(PARTNER_ID), AnalyticsLogger(AnalyticsSender(analyticsTracker)), dispatchers, reporter, object : SessionManager {},
            GamesRepository {
                partitionGames(LiveCasinoPartition.SLOTS_AND_LIVECASINO).map {
                    OneXGame(it.id ?: 0L, it.name.orEmpty(), OneXGameType(it.id ?: 0L), it.providerId ?: 0, false, true)
                }
            },
            GamesUrlProvider { DomainConfig.currentDomain },
            BannersUseCase { lobbyBanners(appComponent) },
            CategoriesUseCase { GamesContent(partitionGames(LiveCasinoPartition.LIVE_CASINO)) },
            TasksUseCase { TasksContent(tasksRepository.getActiveTasks()) }, TournamentsUseCase { TournamentsContent(tournamentsRepository.getTournaments()) },
            object : BonusesUseCase {}, object : JackpotsUseCase {}, object : FeatureToggles {}, BalanceInteractor(homeBalance::select),
            PopularRepository { GamesContent(partitionGames(LiveCasinoPartition.SLOTS)) },
            LuckySlotsRepository { notServed("lucky slot") },
            errors, object : BannerClickHandler {}, object : SessionTimer {}, object : StateSaver {}, object : ContentCache {},
            // No file names the tasks switch's source: the daily tasks show to a signed-in player.
            object : IoDispatcherProvider {}, TasksFeature(userSession::hasValidSession), object : StringProvider {},
            // The lobby reloads its banners and the player's tasks with each sign-in state, the first at once.
            EventBus { session.authorized },
            CrashReporter.getInstance(), object : Wallet {}, object : LuckyWheelRepository {}, jackpotRepository,
            IconProvider { it }, object : UrlBuilder {}, object : GameStorage {}, object : BannerStorage {}, object : CategoryStorage {},
            object : ActiveSessionChecker {}, object : TournamentMapper {}, dispatchers, resourceProvider, LottieConfigurator(),
            router, errors, object : AppCoroutineScope {}, AccessChecker { null }, object : ConfigRepository {},
            GamesWorkStatusUpdater { _, _, _, _ -> notServed("games work status") }, CasinoLinkBuilder { notServed("casino link") }, object : BannerEvents {}, GameEvents(),
            object : CategoryEvents {}, LaunchCounter { 0 }, object : JackpotsFlow {}, object : GamesSource {}, FirstLaunchChecker { false },
            object : TournamentsSource {}, object : PopularSource {}, object : DeepLinkHandler {}, object : ViewModelCloseable { override fun close() {} },
            ConnectionObserver { networkState.state }, ScrollEventSender { }, homeBalance,
            signedIn, { messagesRepository.getMessages().count { !it.isRead } },
        ) as T
    }

    companion object {
        /**
         * Opens the lobby's sections on the tab's [router]: the slots title all slots of the slots
         * category screen, the live casino title the LIVE_CASINO tab (its root is the live casino lobby); the
         * games screen waits in pending/, so that title opens nothing yet.
         */
        fun router(router: AppRouter, tabs: BonusNavigator) = HomeRouter { category ->
            if (category == GameCategory.SLOTS) router.navigateTo(SlotsCategoryScreen(0L, 0, "", null, 0L, 0L, ""))
            if (category == GameCategory.LIVE) tabs.navigateTo(GameCategory.LIVE_CASINO) { }
        }
        private const val PARTNER_ID = 99
        /** Banner kinds of the lobby: the main banners (9). */
        private const val BANNER_TYPES = "9"

        /** The lobbies' main banners, in the app's language. */
        suspend fun lobbyBanners(appComponent: AppComponent) = with(appComponent) {
            BannersContent(serviceGenerator.getService(BannersApi::class).getBanners(PARTNER_ID, 0, BANNER_TYPES, appSettings.language, 42, 58, LoginRepository.ACCEPT).unwrap())
        }
    }
}
