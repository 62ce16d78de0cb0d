/*
 * Retrofit call for full geo-region info by language, country id and a lastUpdate value, with the
 * Accept header chosen by the caller.
 */
package app.core

interface GeoRegionApi {
    @retrofit2.http.GET("RestCoreService/v1/mb/GetGeoRegionFullInfo")
    suspend fun getGeoRegionFullInfo(
        @retrofit2.http.Query("lng") language: String,
        @retrofit2.http.Query("lastUpdate") lastUpdate: Long,
        @retrofit2.http.Query("countryId") countryId: Int,
        @retrofit2.http.Header("Accept") acceptHeader: String
    ): ApiResponse<GeoRegionInfoResponse, ApiError>
}
