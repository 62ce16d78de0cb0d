package app.core

/**
 * Interface whose implementation is supplied at runtime from the path and parameter annotations.
 */
interface ApplyGameApi {
    @RequestPath(
        value = "/Games/Gambling/Crystal/ApplyGame"
    )
    /**
     * The auth token goes in the X-Auth header; the result is either the game state or a typed
     * error.
     */
    suspend fun applyGame(
        @HeaderValue("X-Auth")
        token: String,
        @JsonBody
        applyGameRequestModel: ApplyGameRequest
    ): ApiResult<GameStateResponse, out ApiError2>
}
