/*
 * Declares Retrofit endpoints for the Resident game. Each call is a suspending POST that sends the
 * auth token in the X-Auth header and the request object as the body. Every call returns an
 * ApiResponse holding either a ResidentResponse or an ApiError.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ResidentGameService {
    /**
     * All five endpoints share one response type, so callers can handle every result the same way.
     */
    @POST("Games/Main/Resident/MakeBetGame")
    suspend fun makeBetGame(
        @Header("X-Auth") auth: String,
        @Body request: app.core.ResidentBetRequest,
    ): ApiResponse<app.core.ResidentResponse, ApiError>

    @POST("Games/Main/Resident/MakeAction")
    suspend fun makeAction(
        @Header("X-Auth") auth: String,
        @Body request: app.core.ResidentMakeActionRequest,
    ): ApiResponse<app.core.ResidentResponse, ApiError>

    @POST("Games/Main/Resident/GetCurrentWinGame")
    suspend fun getCurrentWinGame(
        @Header("X-Auth") auth: String,
        @Body request: app.core.ResidentGetWinRequest,
    ): ApiResponse<app.core.ResidentResponse, ApiError>

    @POST("Games/Main/Resident/GetActiveGame")
    suspend fun getActiveGame(
        @Header("X-Auth") auth: String,
        @Body request: app.core.ResidentGetActiveGameRequest,
    ): ApiResponse<app.core.ResidentResponse, ApiError>

    @POST("Games/Main/Resident/IncreaseBetSum")
    suspend fun increaseBetSum(
        @Header("X-Auth") auth: String,
        @Body body: ResidentIncreaseBetRequest,
    ): ApiResponse<app.core.ResidentResponse, ApiError>
}
