/*
 * Retrofit POST that applies a game, sending the token in X-Auth and returning game state or an
 * error.
 */
package app.core

interface ApplyGameApi {
    @retrofit2.http.POST(
        value = "/Games/Gambling/Crystal/ApplyGame"
    )
    suspend fun applyGame(
        @retrofit2.http.Header("X-Auth")
        token: String,
        @retrofit2.http.Body
        applyGameRequestModel: ApplyGameRequest
    ): ApiResponse<GameStateResponse, out ApiError2>
}
