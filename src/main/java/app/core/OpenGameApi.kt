package app.core

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The casino server's game launch: the URL a game opens at for the signed-in player. No file held this API; its
 * path (after "OpenGame2", the open method the launch errors report), query names and answer fields are a choice.
 */
interface OpenGameApi {
    @GET("/Aggregator_v3/v2/OpenGame2")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun openGame(
        @Header("X-Auth") token: String,
        @Query("gameId") gameId: Long,
        @Query("lng") language: String,
    ): ApiResponse<OpenGameResult, ApiError>
}

/** A launched game, as the game screen takes it (the fields the first commit's launch reads off its `GameResult`). */
@Serializable
data class OpenGameResult(val gameId: String? = null, val gameUrl: String = "", val gameTitle: String = "")

/** Asks the casino server where a game opens for the signed-in player, in the app's language. */
class OpenGameRepository(private val api: OpenGameApi, private val session: UserSessionStore, private val language: () -> String) {
    suspend fun openGame(gameId: Long): OpenGameResult = api.openGame(session.provide(), gameId, language()).unwrap()
}
