package app.core

import app.core.msf
import app.core.tu9
import app.core.wf8

interface JackpotApi {
    /**
     * Callers must supply all three arguments: auth, whence and lng.
     */
    @wf8("/Games/Feed/Jackpot/GetJackpotInfo")
    suspend fun getJackpotInfo(
        @tu9("X-Auth") auth: String,
        @msf("whence") whence: Int,
        @msf("lng") lng: String
    ): GamesBaseResponse<JackpotResponse>
}
