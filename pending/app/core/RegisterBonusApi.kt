package app.core

/**
 * Retrofit-style endpoint that lists the registration bonuses for a given partner, country,
 * currency and language.
 */
interface RegisterBonusApi {

    /**
     * Failures come back as the ApiError side of ApiResponse instead of being thrown.
     */
    @HttpGet("Account/v1/Bonus/GetRegisterBonuses")
    suspend fun getRegisterBonuses(
        @QueryParam("partner") partner: Int,
        @QueryParam("countryId") countryId: Int,
        @QueryParam("currencyId") currencyId: Long,
        @QueryParam("language") language: String,
    ): ApiResponse<List<BonusResponse>, ApiError>
}
