/*
 * Retrofit endpoint that returns account requirement strings for a language, wrapped in
 * ApiResponse with ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query

interface AccountRequirementsApi{
    @GET("Account/v1/GetAccountRequirements")
    suspend fun getAccountRequirements( @Query("language") language: String ): ApiResponse<List<String>?, ApiError>
}
