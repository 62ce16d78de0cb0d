/*
 * A Retrofit interface with one suspending GET for the allowed currencies.
 */
package app.core

interface AllowedCurrenciesApi {
    /**
     * Each parameter becomes a query entry, and the response wraps either the currency list or an
     * ApiError.
     */
    @retrofit2.http.GET("RestCoreService/v1/Mb/AllowedCurrencies")
    @retrofit2.http.Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getAllowedCurrencies(
        @retrofit2.http.Query("ref") partner: Int,
        @retrofit2.http.Query("group") groupId: Int,
        @retrofit2.http.Query("whence") whence: Int,
        @retrofit2.http.Query("country") country: Int,
        @retrofit2.http.Query("lng") language: String,
    ): ApiResponse<List<AllowedCurrency>, ApiError>
}
