/*
 * Fetches a response body from an absolute URL, with getFile streaming it and getFileRaw buffering
 * it whole.
 */
package app.core

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {

    @GET
    @Streaming
    suspend fun getFile(@Url url: String): ResponseBody

    @GET
    suspend fun getFileRaw(@Url url: String): ResponseBody
}
