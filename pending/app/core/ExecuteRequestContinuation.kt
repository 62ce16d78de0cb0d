/*
 * Builds a signed version of the chain's current request. It runs the sign preparer first, then
 * reads client info, the configured OAuth API key, device info and analytics from the
 * interceptor's delegate state. These are passed, together with fixed arguments, to the request
 * signer.
 */
package app.core

import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain

suspend fun executeRequest(interceptor: CoroutineInterceptor, chain: RealInterceptorChain): Request {
    val state = interceptor.delegate
    val originRequest = chain.request()
    val requestSigner = state.requestSigner
    state.signPreparer.prepare()
    val clientInfo = state.clientInfo
    val oauthApiKey = (state.oauthApiProvider.holder as ConfigHolder).config.value()
    return requestSigner.sign(
        originRequest,
        2035,
        42,
        "com.xslots.client",
        clientInfo,
        oauthApiKey,
        99,
        (state.deviceInfoProvider.factory.instance as DeviceInfoRepository).deviceInfo(),
        (state.analyticsProvider.instance as AnalyticsRepository).analytics()
    )
}
