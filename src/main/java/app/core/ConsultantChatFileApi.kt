package app.core

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The consultant chat's files on the casino server (no file held this API; the paths and the link's shape are choices):
 * a link to upload a file to, or to download the kept file [mediaId] from (`DownloadLinkResponse`), the upload, which
 * answers the file's media id (`GetMediaIdResponse`), and the download. The answers are read with the first commit's
 * serializers of those models.
 */
interface ConsultantChatFileApi {
    @GET("/consultantchat/media/link")
    suspend fun getLink(@Header("X-Auth") token: String, @Query("mediaId") mediaId: String?): ResponseBody

    @POST
    suspend fun upload(@Url url: String, @Header("X-Auth") token: String, @Query("name") name: String, @Body file: RequestBody): ResponseBody

    @Streaming
    @GET
    suspend fun download(@Url url: String, @Header("X-Auth") token: String): ResponseBody
}
