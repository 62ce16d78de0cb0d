/*
 * Retrofit banner endpoints. The three translate/v1/mobile calls return ApiResponse wrappers
 * around banner lists or banner types, with the Accept header supplied by the caller. getBanner
 * returns a Banner directly, without that wrapper.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BannersApi {

    @GET("translate/v1/mobile/GetBanners")
    suspend fun getBanners(
        @Query("partner") partnerId: Int,
        @Query("country") countryId: Int,
        @Query("types", encoded = true) types: String,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("vers") commonAppVersion: Int,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<List<BannerItem>, ApiError>

    /**
     * Same parameters as getBanners, against the test-banner endpoint.
     */
    @GET("translate/v1/mobile/GetTestBanners")
    suspend fun getTestBanners(
        @Query("partner") partnerId: Int,
        @Query("country") countryId: Int,
        @Query("types", encoded = true) types: String,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("vers") commonAppVersion: Int,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<List<BannerItem>, ApiError>

    @GET("translate/v1/mobile/GetBannerTypes")
    suspend fun getBannerTypes(
        @Query("lng") lng: String,
        @Header("Accept") acceptHeader: String
    ): ApiResponse<List<BannerType>, ApiError>

    @GET("Games/Preview/GetBanner")
    suspend fun getBanner(
        @Query("fCountry") countryId: Int,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("ref") ref: Int,
        @Query("gr") group: Int
    ): Banner

}
