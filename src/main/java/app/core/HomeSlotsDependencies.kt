package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.galtalin.analytics.presentation.ScrollAnalyticsEvent

// What the home lobby's view model is built with. Parts the lobby keeps but does not call yet
// have no members.

interface UserRepository
interface SessionManager
interface BonusesUseCase
interface JackpotsUseCase
interface FeatureToggles
interface BannerClickHandler
interface SessionTimer
interface StateSaver
interface ContentCache
interface IoDispatcherProvider
interface StringProvider
interface Wallet
interface LuckyWheelRepository
interface UrlBuilder
interface GameStorage
interface BannerStorage
interface CategoryStorage
interface ActiveSessionChecker
interface TournamentMapper
interface AppCoroutineScope
interface ConfigRepository
interface BannerEvents

/** The games the lobby asks to open, for its screen's game-launch delegate. */
class GameEvents(private val games: MutableSharedFlow<GameItemResponse> = MutableSharedFlow(extraBufferCapacity = 1)) : Flow<GameItemResponse> by games {
    fun launch(game: GameItemResponse) {
        games.tryEmit(game)
    }
}

interface CategoryEvents
interface JackpotsFlow
interface GamesSource
interface TournamentsSource
interface PopularSource
interface DeepLinkHandler
interface HomeBannersActions
interface HomeTournamentsActions
interface HomeTasksActions
interface HomeBalanceActions

/** What the lobby's game rows do: open a whole section, count a game's click. */
interface HomeGamesActions {
    fun onOpenAllGames(screen: String)

    fun onCategoryClicked(category: LiveCasinoPartition)

    fun trackGameClick(section: Int, index: Int, gameId: Long)

    fun onGameClicked(game: GameItemResponse, index: Int, section: Int)
}

/** Whether the device is online, as it changes. */
fun interface ConnectionObserver {
    fun connection(): Flow<Boolean>
}

/** The player's accounts as the lobby shows them; [config] switches the lobby's account on. */
class HomeBalanceRepository(val config: FeatureToggle, private val repository: Repository2) {
    suspend fun getBalances(): List<BalanceInfo> = repository.getBalances()

    fun getLastBalanceId(): Long = repository.getLastBalanceId()

    suspend fun getActiveBalance(): BalanceInfo? = repository.getActiveBalance()

    /** Keeps [balance] as the account played on. */
    fun select(balance: BalanceInfo) = repository.saveLastBalanceId(balance.id)
}

/** The signed-in player's account. */
fun interface SessionStore {
    suspend fun getAccountInfo(): AccountInfo?
}

/** The partner (brand) the app belongs to. */
class PartnerInfo(val id: Int)

/** Base address of the games' static images: the casino server's domain. */
fun interface GamesUrlProvider {
    fun getBaseUrl(): String
}

/** The 1x games catalogue. */
fun interface GamesRepository {
    suspend fun getGames(): List<OneXGame>
}

/** The lobby's banners. */
fun interface BannersUseCase {
    suspend fun getBanners(): ContentModel
}

/** The live casino row. */
fun interface CategoriesUseCase {
    suspend fun getLiveCasino(): ContentModel
}

/** The popular slots row. */
fun interface PopularRepository {
    suspend fun getSlots(): ContentModel
}

fun interface TasksUseCase {
    suspend fun getTasks(): ContentModel
}

fun interface TournamentsUseCase {
    suspend fun getTournaments(): ContentModel
}

fun interface LuckySlotsRepository {
    suspend fun getLuckySlot(): ContentModel
}

/** Keeps the balance the player plays on. */
fun interface BalanceInteractor {
    fun select(balance: BalanceInfo)
}

/** A switch of a feature. */
fun interface FeatureToggle {
    fun isEnabled(): Boolean
}

/** The tasks feature and its switch. */
class TasksFeature(val toggle: FeatureToggle)

/** Lobby reload events. */
fun interface EventBus {
    fun events(): Flow<Any?>
}

/** Icons by drawable, in the app's current style. */
fun interface IconProvider {
    fun getIcon(res: Int): Int
}

/** Handles an error of a background load; a message for the player goes to the callback. */
fun interface ExceptionHandler {
    fun handle(error: Throwable, onMessage: (String) -> Unit)
}

/** Checks that the session may load the lobby's content; throws when it may not. */
fun interface AccessChecker {
    suspend fun check(): Any?
}

/** Refreshes the work status of games that are off or under maintenance. */
fun interface GamesWorkStatusUpdater {
    fun update(scope: CoroutineScope, gameIds: List<Long>, name: String, onError: (Throwable) -> Unit)
}

/** Builds the casino link that opens the games of a partition. */
fun interface CasinoLinkBuilder {
    fun build(params: CasinoLinkParams): String
}

/** How many times the app was launched. */
fun interface LaunchCounter {
    fun getCount(includeCurrent: Boolean): Int
}

fun interface FirstLaunchChecker {
    fun isFirstLaunch(includeCurrent: Boolean): Boolean
}

/** Sends the lobby's scroll analytics. */
fun interface ScrollEventSender {
    suspend fun send(event: ScrollAnalyticsEvent)
}

/** Closed with the view model. */
interface ViewModelCloseable : AutoCloseable

/** Opens the home tab's screens. */
fun interface HomeRouter {
    fun openCategory(category: GameCategory)
}

/** Collects the lobby's scroll analytics in [scope] and gives them to [send]. */
class ScrollAnalyticsTracker(val scope: CoroutineScope, val send: suspend (ScrollAnalyticsEvent) -> Unit)

/** Screen analytics of the lobby. */
object ScreenAnalytics {
    fun track(type: String, screen: String, partnerId: Int, action: String) {
        android.util.Log.i("ScreenAnalytics", "$type $screen $partnerId $action")
    }
}
