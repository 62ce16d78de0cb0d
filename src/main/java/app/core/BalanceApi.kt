package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The auth value goes in the X-Auth header; the other arguments are query parameters.
 */
interface BalanceApi { @GET("Account/v1/Mb/GetUserBalance") suspend fun getUserBalance(@Header("X-Auth") authorization: String, @Query("Language") language: String, @Query("Partner") partnerId: Int, @Query("Group") groupId: Int, @Query("Whence") whence: Int): ApiResponse<List<UserBalance>, ApiError> }
