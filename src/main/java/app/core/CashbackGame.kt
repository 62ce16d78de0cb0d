package app.core

import kotlinx.serialization.Serializable

/** One of the month's cashback games; [chosen] when the player picked it. */
@Serializable
data class CashbackGame(val id: Long, val name: String, val chosen: Boolean = false)

/** The player's chosen cashback games. */
@Serializable
data class CashbackGamesRequest(val gameIds: List<Long>)

/** Where a game's picture lies on the games host. */
object GameImages {
    @JvmStatic
    fun imagePath(game: CashbackGame): String = "/static/img/android/games/game_preview/square/${game.id}.webp"
}
