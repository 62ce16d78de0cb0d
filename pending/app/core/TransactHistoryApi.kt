package app.core

interface TransactHistoryApi {
    /**
     * lastId, dateFrom, dateTo and limit may be null; the token travels in the X-Auth header.
     */
    @HttpGet("/RestCoreService/v2/mb/GetTransactHistory")
    suspend fun getTransactHistory(
        @HeaderValue("X-Auth") xAuth: String,
        @QueryValue("lng") lng: String,
        @QueryValue("userIdBonus") userIdBonus: Long,
        @QueryValue("lastId") lastId: Long?,
        @QueryValue("archive") archive: Boolean,
        @QueryValue("dateFrom") dateFrom: Int?,
        @QueryValue("dateTo") dateTo: Int?,
        @QueryValue("limit") limit: Int?,
        @HeaderValue("Accept") accept: String,
    ): ApiResponse2<List<TransactHistoryItem>>
}
