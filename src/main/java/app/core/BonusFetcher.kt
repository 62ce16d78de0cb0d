package app.core

/**
 * A casino game by its id, from the casino server's game details ([GamesApi.getGameDetails]) in the app's language
 * (no file held it; written from `DeepLinkRouter.openGameByType`, which opens the game where its partitions show it).
 */
class BonusFetcher(private val api: () -> GamesApi, private val language: () -> String) {
    /** The game [gameId]'s details with its partitions; null when the server holds no such game. */
    suspend fun getGame(gameId: Long): GameDetailsResponse? =
        api().getGameDetails(mapOf("gameId" to gameId.toString(), "lng" to language()), CacheTag("game_$gameId"))
            .takeIf { it.success == true }?.value
}
