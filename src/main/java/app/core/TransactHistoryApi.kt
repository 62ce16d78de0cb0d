/*
 * Retrofit endpoint for the transaction history, returning a list of items or an ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TransactHistoryApi {
    /**
     * The auth and Accept headers are supplied on each call; Retrofit leaves out any query
     * parameter passed as null, which makes lastId, the date range and limit optional.
     */
    @GET("/RestCoreService/v2/mb/GetTransactHistory")
    suspend fun getTransactHistory(
        @Header("X-Auth") xAuth: String,
        @Query("lng") lng: String,
        @Query("userIdBonus") userIdBonus: Long,
        @Query("lastId") lastId: Long?,
        @Query("archive") archive: Boolean,
        @Query("dateFrom") dateFrom: Int?,
        @Query("dateTo") dateTo: Int?,
        @Query("limit") limit: Int?,
        @Header("Accept") accept: String,
    ): ApiResponse<List<TransactHistoryItem>, ApiError>
}
