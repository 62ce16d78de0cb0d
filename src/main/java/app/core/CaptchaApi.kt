package app.core

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The casino server's captcha for a method (registration …): its id and task. The path is one `RequestSigner`
 * signs as the captcha's; the answer's fields are a choice.
 */
internal interface CaptchaApi {

    @POST("UserAuth/GetCaptcha")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getCaptcha(@Body request: CaptchaRequest): ApiResponse<JsonObject, ApiError>
}
