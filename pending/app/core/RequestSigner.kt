/*
 * Builds a signed copy of an OkHttp request. Sign parameters are gathered into SignParams, and
 * captcha fields may be overridden from an X-Push-Captcha header. The URL then picks a sign kind,
 * and signer.signWith turns that kind and the parameters into an X-Sign header. A malformed
 * captcha header or an unrecognised kind gives null instead of a request.
 */
package app.core

import okhttp3.Request

class RequestSigner(
    val signer: ServiceProvider,
    config: RequestConfig,
) {

    suspend fun sign(
        request: Request,
        appId: Int,
        sdkVersion: Int,
        deviceToken: String,
        timestamp: Long,
        userId: String,
        clientType: Int,
        flags: Int,
        salt: String
    ): Request? {
        var signParams = SignParams(
            appId = appId,
            sdkVersion = sdkVersion,
            deviceToken = deviceToken,
            timestamp = timestamp,
            userId = userId,
            clientType = clientType,
            flags = flags,
            salt = salt
        )
        // The builder is a copy, so header edits below never touch the caller's request.
        val newRequest = request.newBuilder()

        request.header("X-Push-Captcha")?.let { headerValue ->
            val parts = headerValue.split(",")
            // The header must split on commas into exactly three parts, so a captcha answer that
            // itself contains a comma is rejected.
            if (parts.size != 3) {
                CoroutineErrors.logWarning("Wrong value for X-Push-Captcha")
                return null
            }
            val (captchaProviderType, captchaSessionToken, captchaAnswer) = parts
            signParams = signParams.copy(
                captchaProviderType = captchaProviderType,
                captchaSessionToken = captchaSessionToken,
                captchaAnswer = captchaAnswer
            )
            // The captcha header is only an input for signing and is stripped from the outgoing
            // request.
            newRequest.removeHeader("X-Push-Captcha")
        }
        val requestUrl = request.url.toString()
        // URL checks are substring matches tried in order and the first match wins; any URL that
        // matches none is sent unsigned as REST.
        val pathSegments = when {
            requestUrl.contains("/UserAuth/GetCaptcha") || requestUrl.contains("/captcha/v1/GetCaptcha") -> signerPathStructure.CAPTCHA
            requestUrl.contains("Register/Registration") -> RegistrationSignKind
            requestUrl.contains("/UserAuth/Auth") -> AuthSignKind
            requestUrl.contains("/MobileLiveBetX/MobileMakeBet") -> signerPathStructure.MOBILE_MAKE_BET
            else -> signerPathStructure.REST
        }
        // Every kind except REST gets an X-Sign header.
        when (pathSegments) {
            is AuthSignKind -> newRequest.header("X-Sign", signer.signWith(pathSegments, signParams))
            signerPathStructure.CAPTCHA -> newRequest.header("X-Sign", signer.signWith(pathSegments, signParams))
            signerPathStructure.MOBILE_MAKE_BET -> newRequest.header("X-Sign", signer.signWith(pathSegments, signParams))
            is RegistrationSignKind -> newRequest.header("X-Sign", signer.signWith(pathSegments, signParams))
            signerPathStructure.REST -> {}
            else -> {
                // Reached only for a kind value that none of the branches above covers.
                BranchErrors.unmatched()
                return null
            }
        }
        return newRequest.build()
    }
}
