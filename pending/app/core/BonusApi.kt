package app.core

interface BonusApi {

    /**
     * Each authenticated call takes the token in the X-Auth header, passed in by the caller.
     */
    @ApiPost("MobileB2/ChangeStatus")
    suspend fun changeStatus(
        @ApiHeader("X-Auth") auth: String,
        @ApiBody request: ChangeStatusRequest
    ): ProviderListResponse

    /**
     * The Accept header is passed in by the caller, unlike the fixed Accept header on the
     * aggregator calls below.
     */
    @ApiPost("promocode/UsePromocode")
    suspend fun usePromocode(
        @ApiHeader("X-Auth") token: String,
        @ApiHeader("Accept") acceptHeader: String,
        @ApiBody request: PromocodeRequest
    ): ApiResponse<PromocodeResult>

    @ApiGet("MobileB2/AvailablePlayerBonuses")
    suspend fun getAvailablePlayerBonuses(
        @ApiHeader("X-Auth") auth: String,
        @ApiQuery("accId") accId: Long,
        @ApiQuery("lng") lang: String,
        @ApiQuery("whence") whence: Int,
    ): ProviderListResponse

    /**
     * The fcountry query is filled from a parameter named lang, so callers must pass a country
     * value here.
     */
    @ApiGet("MobileF2/AvailableOffers")
    suspend fun getAvailableOffers(
        @ApiHeader("X-Auth") auth: String,
        @ApiQuery("accId") userId: Long,
        @ApiQuery("fcountry") lang: String,
        @ApiQuery("whence") whence: Int,
    ): OptionalConfig

    /**
     * The cachingTag is a request tag, not a query, so it can drive client-side caching without
     * changing the URL.
     */
    @ApiGet("Aggregator_v3/v2/Bonus/GetProductsByBonusId")
    @ApiHeaders("Accept: application/vnd.xenvelop+json")
    suspend fun getProductsByBonusId(
        @ApiQuery("bonusId") bonusId: Int,
        @ApiQuery("lng") language: String,
        @ApiQuery("whence") whence: Int,
        @ApiQuery("ref") refId: Int,
        @ApiQuery("nameSubstr") searchQuery: String,
        @ApiQuery("fcountry") currentCountry: Int,
        @ApiQuery("skip") skip: Int,
        @ApiQuery("limit") limit: Int?,
        @ApiTag cachingTag: CacheTag,
    ): BonusProductsResponse

    /**
     * Nullable queries are optional. A null value omits the parameter instead of sending it empty.
     */
    @ApiGet("Aggregator_v3/v2/Bonus/GetGamesByBonusId")
    @ApiHeaders("Accept: application/vnd.xenvelop+json")
    suspend fun getGamesByBonusId(
        @ApiQuery("whence") whence: Int,
        @ApiQuery("bonusId") bonusId: Int,
        @ApiQuery("fcountry") currentLocationCountry: Int,
        @ApiQuery("country") country: Int?,
        @ApiQuery("ref") refId: Int,
        @ApiQuery("lng") language: String,
        @ApiQuery("test") test: Boolean?,
        @ApiQuery("gr") groupId: Int?,
        @ApiQuery("limit") limit: Int?,
        @ApiQuery("skip") skip: Int?,
        @ApiQuery("productId") productId: Int?,
        @ApiTag cachingTag: CacheTag,
    ): BonusGamesResponse
}
