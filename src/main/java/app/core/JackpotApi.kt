/*
 * Retrofit service whose suspend GET sends an X-Auth header plus whence and lng queries.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query


interface JackpotApi {
    @GET("/Games/Feed/Jackpot/GetJackpotInfo")
    suspend fun getJackpotInfo(
        @Header("X-Auth") auth: String,
        @Query("whence") whence: Int,
        @Query("lng") lng: String
    ): GamesBaseResponse<JackpotResponse>
}
