package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The auth value goes in the X-Auth header; the other arguments are query parameters.
 */
interface BalanceApi { @GET("Account/v1/Mb/GetUserBalance") suspend fun getUserBalance(@Header("X-Auth") authorization: String, @Query("Language") language: String, @Query("Partner") partnerId: Int, @Query("Group") groupId: Int, @Query("Whence") whence: Int): ApiResponse<List<UserBalance>, ApiError>

    /** Opens a further (currency) account for the player (the wallets screen's add-wallet; path a choice). */
    @POST("Account/v1/Mb/AddCurrencyAccount") suspend fun addCurrencyAccount(@Header("X-Auth") authorization: String): ApiResponse<AccountActionResult, ApiError>

    /** Deletes the player's wallet [request]`.balanceId` (path a choice). */
    @POST("Account/v1/Mb/DeleteAccount") suspend fun deleteAccount(@Header("X-Auth") authorization: String, @Body request: DeleteAccountRequest): ApiResponse<AccountActionResult, ApiError>
}

@kotlinx.serialization.Serializable
data class DeleteAccountRequest(val balanceId: Long)
