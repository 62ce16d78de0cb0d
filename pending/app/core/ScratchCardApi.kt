package app.core

interface ScratchCardApi {

    /**
     * Requires the auth token header; errors are returned in ApiResult rather than thrown.
     */
    @ApiEndpoint("/Games/Main/ScratchCard/MakeBetGame")
    suspend fun makeBet(
        @ApiHeader("X-Auth") auth: String,
        @ApiBody request: MakeBetRequest
    ): ApiResult<MakeBetResponse, ApiError>

}
