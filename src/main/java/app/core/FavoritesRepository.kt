package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** The signed-in player's favourite games on the casino server ([GamesApi]), in the app's language. */
class FavoritesRepository(
    private val api: GamesApi,
    private val tokenProvider: TokenProvider,
    private val appGuid: () -> String,
    private val language: () -> String,
) {
    /** Tells after each addition, removal or clearing, so the screens that show the favourites read them again. */
    val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun getFavorites(): List<GameItemResponse> =
        api.getFavoriteGames(FavoriteGamesRequest(language()), appGuid(), tokenProvider.getToken(), LoginRepository.ACCEPT)
            .unwrap().games.orEmpty()

    /** Adds the game [gameId] (a found or listed game's favourite mark); false when the server did not. */
    suspend fun addFavorite(gameId: Long): Boolean =
        (api.addFavoriteGame(tokenProvider.getToken(), FavoriteRequest(gameId, null, null)).success == true).also { changes.tryEmit(Unit) }

    /** Removes the game [gameId]; false when the server did not. */
    suspend fun removeFavorite(gameId: Long): Boolean =
        (api.removeFavoriteGame(tokenProvider.getToken(), FavoriteRequest(gameId, null, null)).success == true).also { changes.tryEmit(Unit) }

    /** Removes all the player's favourites; false when the server did not. */
    suspend fun clearFavorites(): Boolean =
        (api.clearFavoriteGames(tokenProvider.getToken(), ClearFavoritesRequest()).success == true).also { changes.tryEmit(Unit) }
}
