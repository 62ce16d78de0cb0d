/*
 * Reports a captcha timing analytics event when invoked. It puts the method name and time value
 * into an ordered map of JSON values and collects device params tagged captchaLoading. It then
 * builds a captchaTime event request from both.
 */
package app.core

class CaptchaTimeLogger(
    private val repository: AnalyticsTracker4,
    private val methodName: String,
    private val timeValue: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val params = LinkedHashMap<String, JsonValue2>()
        params.put(KEY_METHOD_NAME, JsonValueFactory.fromString(methodName))
        params.put(KEY_TIME_VALUE, JsonValueFactory.fromNumber(timeValue))

        val customFields = FieldMapResult(params)
        val deviceParams = repository.collectDeviceParams("captchaLoading")
        repository.buildEventRequest(deviceParams, "captchaTime", customFields)
    }

    private companion object {
        private const val KEY_METHOD_NAME: String = "methodName"
        private const val KEY_TIME_VALUE: String = "timeValue"
    }
}
