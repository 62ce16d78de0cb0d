/*
 * Declares a Retrofit POST that places a bet, with the auth header and request body.
 */
package app.core

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST

interface SpinAndWinApi {
    @POST("/Games/Main/SpinAndWin/MakeBetGame")
    suspend fun makeBet(
        @Header("X-Auth") auth: String,
        @Body request: SpinAndWinPlayRequest,
    ): GamesBaseResponse<SpinAndWinResponse>
}
