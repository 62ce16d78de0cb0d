/*
 * Declares the suspending Retrofit calls of the FruitBlast game. Coefficients and the active game
 * are read with GET, while a bet and a game action are sent as POST bodies. Each call passes the
 * token in the X-Auth header and returns an ApiResponse holding either the result or an ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Body

interface FruitBlastApi {
    @GET("/Games/FruitBlast/GetCoef")
    suspend fun getCoef(@Header("X-Auth") token: String): ApiResponse<CoefResponse, ApiError>

    @GET("/Games/FruitBlast/GetActiveGame")
    suspend fun getActiveGame(@Header("X-Auth") token: String): ApiResponse<FruitBlastGameResponse, ApiError>

    @POST("/Games/FruitBlast/MakeBetGame")
    suspend fun makeBetGame(
        @Header("X-Auth") token: String,
        @Body body: MakeBetGameRequest
    ): ApiResponse<FruitBlastGameResponse, ApiError>

    @POST("/Games/FruitBlast/MakeAction")
    suspend fun makeAction(
        @Header("X-Auth") token: String,
        @Body body: MakeActionRequest
    ): ApiResponse<FruitBlastGameResponse, ApiError>
}
