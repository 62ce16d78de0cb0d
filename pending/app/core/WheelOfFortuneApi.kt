package app.core

interface WheelOfFortuneApi {
    /**
     * The path starts with a slash, unlike the LuckyCard path, which changes how it resolves
     * against the base URL.
     */
    @HttpPost("/Games/PromoBonus/WheelOfFortune/Rotate")
    suspend fun rotateWheel(
        @HttpHeader("X-Auth") token: String,
        @HttpBody body: RotateWheelRequest,
    ): GamesBaseResponse<WheelRotateResult>
}
