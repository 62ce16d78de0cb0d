/*
 * Declares suspend Retrofit POST endpoints under Games/Main/Domino that are called from
 * coroutines. Each call sends the auth string in the X-Auth header and a request object as the
 * body. Each call returns an ApiResponse holding either a DominoResponse or an ApiError subtype.
 */
package app.core

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Body

interface DominoApi {

    /**
     * Only makeBet takes a MakeBetRequest body.
     */
    @POST("Games/Main/Domino/MakeBetGame")
    suspend fun makeBet(
        @Header("X-Auth") auth: String,
        @Body request: MakeBetRequest
    ): ApiResponse<DominoResponse, out ApiError>

    @POST("Games/Main/Domino/SkipStep")
    suspend fun skipStep(
        @Header("X-Auth") auth: String,
        @Body request: GameRequest
    ): ApiResponse<DominoResponse, out ApiError>

    /**
     * makeAction sends a SerializableSettings body, while the other calls send a GameRequest body.
     */
    @POST("Games/Main/Domino/MakeAction")
    suspend fun makeAction(
        @Header("X-Auth") auth: String,
        @Body request: SerializableSettings
    ): ApiResponse<DominoResponse, out ApiError>

    @POST("Games/Main/Domino/TakeFromBank")
    suspend fun takeFromBank(
        @Header("X-Auth") auth: String,
        @Body request: GameRequest
    ): ApiResponse<DominoResponse, out ApiError>

    @POST("Games/Main/Domino/GetActiveGame")
    suspend fun getActiveGame(
        @Header("X-Auth") auth: String,
        @Body request: GameRequest
    ): ApiResponse<DominoResponse, out ApiError>

    @POST("Games/Main/Domino/Surrender")
    suspend fun surrender(
        @Header("X-Auth") auth: String,
        @Body request: GameRequest
    ): ApiResponse<DominoResponse, out ApiError>
}
