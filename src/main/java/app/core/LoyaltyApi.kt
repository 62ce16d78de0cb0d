/*
 * Declares the loyalty and cashback HTTP endpoints that Retrofit implements as suspend calls, so
 * each must run inside a coroutine. Every method sends the auth token in the X-Auth header and a
 * language as the lng query, and every result is an ApiResponse whose error side is ApiError.
 */
package app.core

import kotlin.Unit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body

interface LoyaltyApi {
    /**
     * The country argument goes out under the query name geoId, so renaming the Kotlin parameter
     * leaves the request unchanged.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("newloyaltyservice/v5/loyalty/program")
    suspend fun getProgram(
        @Header("X-Auth") auth: String,
        @Query("lng") language: String,
        @Query("refId") refId: Int,
        @Query("geoId") country: Int
    ): ApiResponse<LoyaltyProgram, ApiError>

    /**
     * Unlike getProgram, this call takes no program or country parameter.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("newloyaltyservice/v5/loyalty/cashback/info")
    suspend fun getCashbackInfo(@Header("X-Auth") auth: String, @Query("lng") language: String): ApiResponse<CashbackInfo, ApiError>

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("newloyaltyservice/v5/loyalty/cashback/sum")
    suspend fun getCashbackSum(@Header("X-Auth") auth: String, @Query("lng") language: String): ApiResponse<CashbackSum, ApiError>

    /**
     * The success type is Unit, so a caller learns only whether the payment went through; the body
     * is serialized by the Retrofit instance's converter.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @POST("newloyaltyservice/v5/loyalty/cashback/pay")
    suspend fun payCashback(
        @Header("X-Auth") auth: String,
        @Query("lng") language: String,
        @Body request: CashbackPayRequest
    ): ApiResponse<Unit, ApiError>

    /** The month's games that give cashback, with the player's chosen ones; [gameId] is the chosen game to replace (0: none). */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("newloyaltyservice/v5/loyalty/cashback/games")
    suspend fun getMonthGames(
        @Header("X-Auth") auth: String,
        @Query("lng") language: String,
        @Query("gameId") gameId: Long
    ): ApiResponse<List<CashbackGame>, ApiError>

    /** Saves the player's chosen cashback games. */
    @Headers("Accept: application/vnd.xenvelop+json")
    @POST("newloyaltyservice/v5/loyalty/cashback/games/set")
    suspend fun setGames(
        @Header("X-Auth") auth: String,
        @Query("lng") language: String,
        @Body request: CashbackGamesRequest
    ): ApiResponse<Unit, ApiError>
}
