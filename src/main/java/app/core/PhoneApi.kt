/*
 * Declares suspend Retrofit endpoints for phone lookup, activation and code sending. Each returns
 * a response typed by its result and ApiError.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body

interface PhoneApi {
    /**
     * Only this lookup sets a custom Accept header and sends no auth. Its leading slash makes
     * Retrofit resolve the path from the base URL's host root.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET(value = "/RestCoreService/v1/mb/GetPhoneNumber")
    suspend fun getPhoneNumber(
        @Query(value = "phone") phone: String,
    ): ApiResponse<PhoneNumberInfo, ApiError>

    @POST(value = "Account/v1/Mb/ActivatePhone")
    suspend fun activatePhone(
        @Header(value = "X-Auth") auth: String,
        @Body body: ActivatePhoneRequest,
    ): ApiResponse<AccountActionResult, ApiError>

    @POST(value = "Account/v1/SendCode")
    suspend fun sendCode(
        @Header(value = "X-Auth") auth: String,
        @Body body: SendCodeRequest,
        @Header(value = "X-Message-Id") messageId: String,
    ): ApiResponse<AccountActionResult, ApiError>
}
