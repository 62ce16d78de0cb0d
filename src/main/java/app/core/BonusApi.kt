/*
 * Retrofit declarations for the bonus backend: changing a bonus status, redeeming a promocode,
 * listing a player's available bonuses and offers, and paging the products and games tied to a
 * bonus. Every call is a suspend function, and the auth token goes in the X-Auth header where it
 * is required. The two aggregator calls ask for a custom JSON envelope through the Accept header.
 * They also carry a CacheTag as a request tag that interceptors can read.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag

interface BonusApi {

    @POST("MobileB2/ChangeStatus")
    suspend fun changeStatus(
        @Header("X-Auth") auth: String,
        @Body request: ChangeStatusRequest
    ): ProviderListResponse

    @POST("promocode/UsePromocode")
    suspend fun usePromocode(
        @Header("X-Auth") token: String,
        @Header("Accept") acceptHeader: String,
        @Body request: PromocodeRequest
    ): ApiResponse<PromocodeResult, ApiError>

    @GET("MobileB2/AvailablePlayerBonuses")
    suspend fun getAvailablePlayerBonuses(
        @Header("X-Auth") auth: String,
        @Query("accId") accId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int,
    ): ProviderListResponse

    @GET("MobileF2/AvailableOffers")
    suspend fun getAvailableOffers(
        @Header("X-Auth") auth: String,
        @Query("accId") userId: Long,
        @Query("fcountry") lang: String,
        @Query("whence") whence: Int,
    ): OptionalConfig

    @GET("Aggregator_v3/v2/Bonus/GetProductsByBonusId")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getProductsByBonusId(
        @Query("bonusId") bonusId: Int,
        @Query("lng") language: String,
        @Query("whence") whence: Int,
        @Query("ref") refId: Int,
        @Query("nameSubstr") searchQuery: String,
        @Query("fcountry") currentCountry: Int,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int?,
        @Tag cachingTag: CacheTag,
    ): BonusProductsResponse

    /**
     * Nullable query parameters such as country, test, gr, limit, skip and productId, as well as
     * limit in the products call, are left out of the URL when passed null.
     */
    @GET("Aggregator_v3/v2/Bonus/GetGamesByBonusId")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getGamesByBonusId(
        @Query("whence") whence: Int,
        @Query("bonusId") bonusId: Int,
        @Query("fcountry") currentLocationCountry: Int,
        @Query("country") country: Int?,
        @Query("ref") refId: Int,
        @Query("lng") language: String,
        @Query("test") test: Boolean?,
        @Query("gr") groupId: Int?,
        @Query("limit") limit: Int?,
        @Query("skip") skip: Int?,
        @Query("productId") productId: Int?,
        @Tag cachingTag: CacheTag,
    ): BonusGamesResponse
}
