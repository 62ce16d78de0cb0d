/*
 * Declares Retrofit suspend GET calls that fetch currency, country and translation reference data,
 * each sending the same vendor Accept header. Callers pass a last-update timestamp and a language
 * code. The two core-service calls return ApiEnvelope, while the translation call returns
 * ApiResponse carrying either the data or an ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AccountApi4 {

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("RestCoreService/v1/mb/getStaticCurrency")
    suspend fun getStaticCurrency(
        @Query("lastUpdate") lastUpdate: Long,
        @Query("lng") language: String,
        @Query("partner") partner: Int
    ): ApiEnvelope<CurrencyData>

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("RestCoreService/v1/mb/GetGeoCountryFullInfo")
    suspend fun getGeoCountryInfo(
        @Query("lastUpdate") lastUpdate: Long,
        @Query("lng") language: String
    ): ApiEnvelope<GeoCountryData>

    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("translate/v1/mobile/GetTranslationsOfKeys")
    suspend fun getTranslationsOfKeys(
        @Query("repoId") repoId: Int,
        @Query("keyPackId") keyPackId: Int,
        @Query("lng") language: String,
        @Query("lastUpd") lastUpd: Long
    ): ApiResponse<TranslationsData, ApiError>
}
