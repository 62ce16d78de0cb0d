package app.core

interface LuckyCardApi {
    /**
     * Errors arrive as an ApiError inside ApiResult rather than being thrown as exceptions.
     */
    @HttpPost("Games/Main/LuckyCard/MakeBetGame")
    suspend fun makeBetGame(
        @HttpHeader("X-Auth") token: String,
        @HttpBody request: LuckyCardRequest,
    ): ApiResult<LuckyCardGameResult, ApiError>
}
