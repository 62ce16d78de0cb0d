package app.core

interface BlockApiService {
    /**
     * Both calls ask for the xenvelop JSON media type through the Accept header.
     */
    @GetRequest("BlockService/v2/m-block")
    @RequestHeaders("Accept: application/vnd.xenvelop+json")
    suspend fun getBlock(): ApiResponse<BlockResponse>

    /**
     * region is nullable, so a null value can be left out of the query; all other parameters are
     * required.
     */
    @GetRequest("RestCoreService/v1/Mb/GetCheckBlock")
    @RequestHeaders("Accept: application/vnd.xenvelop+json")
    suspend fun getCheckBlock(
        @QueryParam("ref") partnerId: Int,
        @QueryParam("gr") groupId: Int,
        @QueryParam("whence") whence: Int,
        @QueryParam("country") countryId: Int,
        @QueryParam("region") region: Long?,
        @QueryParam("lng") language: String,
    ): ApiResponse<CheckBlockResponse>
}
