/*
 * Retrofit interface for fetching registration bonuses: each parameter becomes a query parameter
 * of the GET request, and the suspend call returns a wrapped list or API error.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query

interface RegisterBonusApi {

    @GET("Account/v1/Bonus/GetRegisterBonuses")
    suspend fun getRegisterBonuses(
        @Query("partner") partner: Int,
        @Query("countryId") countryId: Int,
        @Query("currencyId") currencyId: Long,
        @Query("language") language: String,
    ): ApiResponse<List<BonusResponse>, ApiError>
}
