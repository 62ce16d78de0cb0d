package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * One game looked up by id with the user's token ([CoefTokenRepository] reads its name for the
 * deep-link router). No caller names the path; it sits with the other one-game calls.
 */
interface CoefApi {
    @GET("Games/Main/GetGameInfo")
    suspend fun request(@Query("gameId") id: Long, @Header("X-Auth") token: String): CoefGameInfo
}
