/*
 * Retrofit service for the memory promo game. Its calls start a game, fetch the active game and
 * make a step. Each is a suspending POST that sends an optional X-Auth header and returns a
 * MemoryResponse in a shared wrapper.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MemoryGameApi {
    @POST("/Games/PromoBonus/Memory/StartGame")
    suspend fun startGame(@Header("X-Auth") auth: String?, @Body request: MemoryStartGameRequest): GamesBaseResponse<MemoryResponse>

    @POST("/Games/PromoBonus/Memory/GetActiveGame")
    suspend fun getActiveGame(@Header("X-Auth") auth: String?, @Body request: MemoryGetActiveGameRequest): GamesBaseResponse<MemoryResponse>

    @POST("/Games/PromoBonus/Memory/MakeStep")
    suspend fun makeStep(@Header("X-Auth") auth: String?, @Body request: MemoryMakeStepRequest): GamesBaseResponse<MemoryResponse>
}
