/*
 * Declares two Retrofit suspend POST calls, each sending an Authorization header and a tag object
 * attached to the request. Both return the raw ResponseBody, which callers must close.
 */
package app.core

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Body

interface ApiLogService {

    @POST("/log/Android")
    suspend fun sendLog(
        @Body body: RequestBody,
        @Header("Authorization") authorization: String,
        @Tag tag: Any
    ): ResponseBody

    @POST("/r/")
    suspend fun postRequest(
        @Header("Authorization") authorization: String,
        @Body body: RequestData,
        @Tag tag: Any
    ): ResponseBody
}
