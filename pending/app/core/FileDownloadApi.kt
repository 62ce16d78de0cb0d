package app.core

import okhttp3.ResponseBody

/**
 * Both take a full URL per call.
 */
interface FileDownloadApi {

    /**
     * Streams the body, so it must be closed after reading.
     */
    @GetRequest
    @StreamingResponse
    suspend fun getFile(@RuntimeAnnotation2 url: String): ResponseBody

    @GetRequest
    suspend fun getFileRaw(@RuntimeAnnotation2 url: String): ResponseBody
}
