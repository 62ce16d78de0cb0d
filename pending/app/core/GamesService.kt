/*
 * Declares Retrofit suspend POST endpoints for one game. Each call takes the caller's
 * Authorization header and a request body, and returns an ApiResponse holding either a scroll-cell
 * response or an ApiError.
 */
package app.core

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Body

interface GamesService {

    /**
     * All four endpoints share one response type, so callers handle action, bet, current-win and
     * active-game replies the same way.
     */
    @POST("Games/Main/Apple/MakeAction")
    suspend fun makeAction(
        @Header("Authorization") token: String,
        @Body request: EasternNightsActionRequest
    ): ApiResponse<EasternNightsScrollCellResponse, ApiError>

    @POST("Games/Main/Apple/MakeBetGame")
    suspend fun makeBetGame(
        @Header("Authorization") token: String,
        @Body request: EasternNightsRequest
    ): ApiResponse<EasternNightsScrollCellResponse, ApiError>

    @POST("Games/Main/Apple/GetCurrentWinGame")
    suspend fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body request: EasternNightsCurrentWinRequest
    ): ApiResponse<EasternNightsScrollCellResponse, ApiError>

    @POST("Games/Main/Apple/GetActiveGame")
    suspend fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: EasternNightsActiveRequest
    ): ApiResponse<EasternNightsScrollCellResponse, ApiError>
}
