package app.core

/**
 * Each call sends the auth token in the X-Auth header; a null token is passed as given.
 */
interface MemoryGameApi {
    @Route("/Games/PromoBonus/Memory/StartGame")
    suspend fun startGame(@Header("X-Auth") auth: String?, @Body request: MemoryStartGameRequest): GamesBaseResponse<MemoryResponse>

    @Route("/Games/PromoBonus/Memory/GetActiveGame")
    suspend fun getActiveGame(@Header("X-Auth") auth: String?, @Body request: MemoryGetActiveGameRequest): GamesBaseResponse<MemoryResponse>

    @Route("/Games/PromoBonus/Memory/MakeStep")
    suspend fun makeStep(@Header("X-Auth") auth: String?, @Body request: MemoryMakeStepRequest): GamesBaseResponse<MemoryResponse>
}
