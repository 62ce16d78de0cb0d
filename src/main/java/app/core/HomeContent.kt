package app.core

import java.io.Serializable

/** Load state of a lobby section. */
enum class ContentState { DEFAULT, LOADING, SUCCESS, ERROR, EMPTY }

/** What a lobby section shows. */
interface ContentModel

/** A section with nothing to show. */
object EmptyContent : ContentModel

data class BannersContentState(val content: ContentModel, val state: ContentState)

data class LuckySlotContentState(val content: ContentModel, val state: ContentState)

data class OneXGamesContentState(val content: ContentModel, val state: ContentState)

data class TournamentsContentState(val content: ContentModel, val state: ContentState)

data class TasksContentState(val content: ContentModel, val state: ContentState)

data class SlotsContentState(val content: ContentModel, val state: ContentState)

data class LiveCasinoContentState(val content: ContentModel, val state: ContentState)

/** Which screen-wide error the lobby shows. */
enum class ContentErrorType { NO_ERROR, CONTENT_ERROR, CONTENT_ERROR_WITH_BANNERS, CONTENT_EMPTY_ERROR }

data class ErrorStateModel(val type: ContentErrorType, val config: LottieConfig)

/** The lobby's banners. */
data class BannersContent(val banners: List<BannerItem>) : ContentModel

/** A list of casino games (slots, live casino). */
data class GamesContent(val games: List<GameItemResponse>) : ContentModel

/** The lobby's tournaments section (no file holds the first commit's model of it). */
data class TournamentsContent(val tournaments: List<TournamentInfo>) : ContentModel

/** The 1x games row: its icon and the game tiles. */
data class OneXGamesContent(val iconRes: Int, val items: List<OneXGameItem>) : ContentModel

/** A game of the 1x games catalogue. */
data class OneXGame(
    val id: Long,
    val name: String,
    val type: OneXGameType,
    val category: Int,
    val underMaintenance: Boolean,
    val isEnabled: Boolean,
)

/** A 1x game's kind by its id; its preview images are named after the id. */
data class OneXGameType(private val id: Long) {
    fun gameId(): Long = id

    fun imageName(): String = "$id.webp"
}

/** Game kinds the lobby treats apart by id (the wheel's id is a choice: no file gives it). */
enum class OneXGameKind(private val id: Long) {
    LUCKY_WHEEL(60);

    fun id(): Long = id
}

/** A 1x game as the lobby row shows it; [ALL] is the "all games" tile. */
data class OneXGameModel(
    val name: String,
    val type: OneXGameType,
    val category: Int,
    val squareImageUrl: String,
    val previewUrl: String,
    val underMaintenance: Boolean,
    val isEnabled: Boolean,
) {
    companion object {
        val ALL = OneXGameModel("", OneXGameType(0), 0, "", "", false, true)
    }
}

enum class OneXGameItemType { Picture, TechnicalWorks, Action }

/** A tile of the 1x games row. */
data class OneXGameItem(val id: Long, val type: OneXGameItemType, val squareImage: Any, val image: Any, val title: String)

/** An image loaded from a URL. */
data class UrlImage(val url: String)

/** An image from the app's drawables. */
data class ResourceImage(val res: Int)

/** The selected balance's state on the lobby. */
data class BalanceState(val balance: BalanceInfo?, val isLoading: Boolean, val error: Throwable?)

/** A player's balance (account) that can be selected to play on. */
data class BalanceInfo(val id: Long, val money: Double, val currency: String = "") : Serializable

/** The player's favorite or recommended games as the lobby holds them. */
interface GamesState

object EmptyGamesState : GamesState

/** Sent once when the lobby starts with no favorite or recommended games. */
object NoGamesEvent

/** A navigation event of the lobby. */
interface HomeEvent

/** Brings the lobby back to its top (a click on the logo). */
object HomeNavigationEvent : HomeEvent

/** Asks the player to choose the account to play on (a click on the account played on). */
object HomeDialogEvent : HomeEvent

/** Asks the signed-in player to confirm playing on [balance], with the text [balanceName] (no file held it; written from its readers `ClearAction` and `UiEventCollector`). */
data class ConfirmBalanceChange(val balanceName: String, val balance: BalanceInfo) : HomeEvent

/** An action waiting for the player to sign in. */
interface PendingAction

/** A filter of a casino link: [id] under [name] ("partition", "category"). */
data class FilterParam(val id: Long, val name: String)

/** What a casino link opens: the game, the position it was clicked at, the screen and filters. */
data class CasinoLinkParams(val gameId: Long, val position: Int, val screen: String, val filters: List<FilterParam>)

/** A games category of a partition. */
data class GameCategoryModel(val categoryId: Int?)

/** Failures of a signed-out or blocked session. */
class UnauthorizedException(message: String? = null) : RuntimeException(message)

class ContentAccessDeniedException(message: String? = null) : RuntimeException(message)
