package app.core

import app.core.Body
import retrofit2.http.Header

interface SpinAndWinApi {
    /**
     * Each bet request carries the auth token in the X-Auth header.
     */
    @zae("/Games/Main/SpinAndWin/MakeBetGame")
    suspend fun makeBet(
        @Header("X-Auth") auth: String,
        @Body request: SpinAndWinPlayRequest,
    ): GamesBaseResponse<SpinAndWinResponse>
}
