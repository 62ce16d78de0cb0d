/*
 * A Retrofit endpoint that spins the promo wheel, authenticated through the X-Auth header.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WheelOfFortuneApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped.
     */
    @POST("/Games/PromoBonus/WheelOfFortune/Rotate")
    suspend fun rotateWheel(
        @Header("X-Auth") token: String,
        @Body body: RotateWheelRequest,
    ): GamesBaseResponse<WheelRotateResult>
}
