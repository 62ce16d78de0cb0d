package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The secret question on the casino server (written: no file holds an API for it; the paths are a choice):
 * the questions offered ([SecretQuestionGetResponse]) and setting the player's question and answer
 * ([QuestionAnswer]); the token goes in the X-Auth header.
 */
interface SecretQuestionApi {

    @GET("Account/v1/Mb/SecretQuestion/GetQuestions")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun getQuestions(
        @Header("X-Auth") token: String,
        @Query("lng") lang: String,
    ): ApiResponse<List<SecretQuestionGetResponse>, ApiError>

    @POST("Account/v1/Mb/SecretQuestion/SetQuestion")
    @Headers("Accept: application/vnd.xenvelop+json")
    suspend fun setQuestion(
        @Header("X-Auth") token: String,
        @Body request: QuestionAnswer,
    ): ApiResponse<Boolean, ApiError>
}
