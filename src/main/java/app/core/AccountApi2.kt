/*
 * Retrofit API returning password requirement strings for a language and mode.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi2 {
    @GET("Account/v1/GetPasswordRequirements")
    suspend fun getPasswordRequirements(
        @Query("language") language: String,
        @Query("mode") mode: Int
    ): ApiResponse<List<String>, ApiError>
}
