package app.core

import app.core.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every call needs the auth token in the X-Auth header. Results arrive as ApiResult, not
 * exceptions.
 */
interface FruitBlastApi {
    @GET("/Games/FruitBlast/GetCoef")
    suspend fun getCoef(@Header("X-Auth") token: String): ApiResult<CoefResponse, ApiError>

    @GET("/Games/FruitBlast/GetActiveGame")
    suspend fun getActiveGame(@Header("X-Auth") token: String): ApiResult<FruitBlastGameResponse, ApiError>

    /**
     * Starting a bet and making an action both return the updated game state.
     */
    @POST("/Games/FruitBlast/MakeBetGame")
    suspend fun makeBetGame(
        @Header("X-Auth") token: String,
        @Body body: MakeBetGameRequest
    ): ApiResult<FruitBlastGameResponse, ApiError>

    @POST("/Games/FruitBlast/MakeAction")
    suspend fun makeAction(
        @Header("X-Auth") token: String,
        @Body body: MakeActionRequest
    ): ApiResult<FruitBlastGameResponse, ApiError>
}
