/*
 * Builds a JSON log entry for one HTTP request and posts it through the repository. The device
 * parameters from collectDeviceParams are put first, so the request's own keys written afterwards
 * replace any entry with the same name.
 */
package app.core

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendRequestLogLambda(
    private val repository: AnalyticsTracker4,
    private val requestUrl: String,
    private val responseCode: Int,
    private val responseTimeMillis: Long,
    private val errorType: String,
    private val errorDetail: String,
) {
    suspend operator fun invoke() {
        val params = buildMap {
            with(repository) {
                putAll(collectDeviceParams("request"))
            }
            put(REQUEST_URL_KEY, requestUrl.toXJson())
            put(RESPONSE_KEY, responseCode.toXJson())
            put(RESPONSE_TIME_KEY, responseTimeMillis.toXJson())
            // An empty errorType leaves the key out. Otherwise type and detail are joined; for
            // example, "Timeout" and "read" give "Timeout | read".
            if (errorType.isNotEmpty()) {
                put(REQUEST_ERROR_KEY, "$errorType | $errorDetail".toXJson())
            }
            // The prophylaxis flag from deviceInfo is sent only for response codes outside
            // ProphylaxisConfig.range.
            if (!ProphylaxisConfig.range.contains(responseCode)) {
                put(
                    PROPHYLAXIS_STATUS_KEY,
                    (with(repository) { deviceInfo.isProphylaxis }.toXJson()),
                )
            }
        }

        @Suppress("DEPRECATION")
        val body: RequestBody = XJsonObject(params).toString()
            .toRequestBody(("application/json; charset=utf-8").toMediaTypeOrNull())
        with(repository) {
            postRequest(body)
        }
    }

    companion object {
        private const val REQUEST_URL_KEY = "requestUrl"
        private const val RESPONSE_KEY = "response"
        private const val RESPONSE_TIME_KEY = "responseTime"
        private const val REQUEST_ERROR_KEY = "requestError"
        private const val PROPHYLAXIS_STATUS_KEY = "prophylaxisStatus"
    }
}
