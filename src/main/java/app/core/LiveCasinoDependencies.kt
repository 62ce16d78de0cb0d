package app.core

import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.flow.Flow

// What the live casino lobby's view model is built with. Parts it keeps but does not call have
// no members. (pending/ holds other classes of the names ScreenConfig, CategoryRepository2,
// LayoutProvider, TimerSource and DeeplinkHandler.)

interface TimerSource
interface NavigationHolder
interface Navigator2
interface ScreenStateProvider

/** The lobby's state: its header (banners), banners, category rows, games and footer, and the screen-wide error. */
data class LiveCasinoUiState(
    val header: BannersContentState,
    val banners: BannersContentState,
    val categories: List<CategoryItem>,
    val content: LiveCasinoContentState,
    val footer: FooterState,
    val error: ErrorStateModel,
)

/** A category row of the lobby. */
data class CategoryItem(val expanded: Boolean, val content: ContentModel, val status: ContentState)

data class FooterState(val content: ContentModel, val state: ContentState)

/** The player's account the lobby shows. */
data class BannersUiState(val accountInfo: AccountInfo? = null)

/** The games of a category row: its id, the row style, title and games. */
data class CategoryGamesContent(val id: Int, val style: Int, val title: String, val games: List<GameItemResponse>) : ContentModel

fun createCategoryGamesModel(id: Int, style: Int, title: String, games: List<GameItemResponse>): ContentModel =
    CategoryGamesContent(id, style, title, games)

/** The live casino categories, in the lobby's row order (ids are a choice: no file gives them). */
enum class PartitionCategory(val id: Int) { POPULAR(1), ROULETTE(2), CARDS(3), GAME_SHOWS(4) }

/** Category rows of the lobby's layout. */
fun interface LayoutProvider {
    fun getCategories(): List<PartitionCategory>
}

/** The filters of the screen, sent with each category request. */
fun interface ScreenConfig {
    fun getFilters(): List<Any>
}

/** A game of a category and whether it is among the selected ones. */
data class GameSelection(val game: GameItemResponse, val selected: Boolean)

/** The partition's games. */
interface CategoryRepository2 {
    fun observeGames(): Flow<ContentModel>

    suspend fun fetchItemsWithSelection(partitionId: Long, selectedIds: List<Any>, categoryIds: List<String>): List<GameSelection>
}

fun interface AccountInfoStore {
    fun save(accountInfo: AccountInfo)
}

/** Names of the aggregator's category types. */
fun interface TypeCategoryStore {
    suspend fun getTypeCategories(): List<AggregatorTypeCategoryResult>
}

/** What the lobby was opened with. */
interface LiveCasinoIntent

fun interface DeeplinkHandler {
    suspend fun handle(intent: LiveCasinoIntent)
}

/** The lobby's banners. */
fun interface CasinoGameRepository {
    suspend fun getBanners(): ContentModel
}

fun interface CasinoScreenFactory {
    fun getCategoryScreen(id: Int, title: String): Screen
}

/** Opens games and keeps the listed games for launch analytics; closed with the view model. */
interface PartitionFilter : AutoCloseable {
    fun loadGame(game: GameItemResponse, url: String)

    fun addItemsForLaunch(game: GameItemResponse, eventType: CasinoCategory, categoryId: Int, screenName: String, isAuthenticated: Boolean, partitionUrl: String)

    fun addItem(game: GameItemResponse)
}

/** Clicks on the lobby's games and "all" buttons. */
interface GameListener {
    fun onGameClick(game: GameItemResponse, position: Int, score: Int)

    fun onGameLaunch(game: GameItemResponse, position: Int, score: Int, categoryId: Int)

    fun trackAnalyticsEvent(announcementId: Int, categoryId: Int, screenName: String)
}

interface LifecycleListener {
    fun onCheckAuthorization()

    fun onSendAuthorizedAnalytic()

    fun onLoginClick()

    fun onRefresh()

    fun onItemClick(id: Long)

    fun onItemLongClick(id: Long)
}

/** Screens analytics names (keys are a choice: no file gives them). */
enum class AnalyticsScreen(val key: String) { CATEGORY("category"), CATEGORY_ALL("category_all") }
