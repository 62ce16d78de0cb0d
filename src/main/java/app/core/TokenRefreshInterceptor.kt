/*
 * OkHttp interceptor for requests that carry an X-Auth or Authorization header and are not tagged
 * with ItsMeCompanion. It first checks that both stored tokens exist, then swaps in the token from
 * loadBonus if it differs from the stored one. On a 401 it closes the response and retries once
 * with a token from RefreshTokenEffect. Token work blocks the calling thread, and all other
 * requests pass through unchanged.
 */
package app.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenRefreshInterceptor(
    val sessionStore: ScreenConfigStore,
    val tokenProvider: AuthTokenSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val headers = request.headers

        // The tag check compares exact classes, so a tag that subclasses ItsMeCompanion is still
        // handled here.
        if ((headers["X-Auth"] != null || headers["Authorization"] != null) &&
            request.tag()?.javaClass != ItsMeCompanion::class.java
        ) {
            // A header that is present but empty fails here, before any token lookup.
            if (headers["X-Auth"]?.isEmpty() == true || headers["Authorization"]?.isEmpty() == true) {
                throw EmptyTokenException("TOKEN IS EMPTY $url")
            }

            val lastToken = tokenProvider.tokens.provide()
            val refreshToken = PreferenceReader.readString(tokenProvider.store.preferences, "refresh_token")
            val isFirstTokenEmpty = lastToken.isEmpty()
            val isTokenRefreshNeeded = refreshToken.isEmpty()

            // Both stored tokens must be non-empty; e.g. an empty refresh token with a present
            // last token gives the reason REFRESH_TOKEN_EMPTY.
            if (isFirstTokenEmpty || isTokenRefreshNeeded) {
                val reason = "Reason: " + when {
                    isFirstTokenEmpty && isTokenRefreshNeeded -> "LAST_AND_REFRESH_TOKEN_EMPTY"
                    isFirstTokenEmpty -> "LAST_TOKEN_EMPTY"
                    else -> "REFRESH_TOKEN_EMPTY"
                } + " | URL: $url"

                throw MissingTokenException(reason)
            }

            val token = runBlocking(EmptyCoroutineContext) { loadBonus(this@TokenRefreshInterceptor, lastToken) }

            // The headers are rewritten only when loadBonus returned a token other than the stored
            // one; otherwise the request goes out untouched.
            val response = if (token != lastToken) {
                withAuthToken(chain, request, token)
            } else {
                chain.proceed(request)
            }

            // There is only one retry, so the retried response is returned even if it is 401
            // again; the refresh starts from lastToken, not from the token loadBonus returned.
            if (response.code == 401) {
                response.close()
                return withAuthToken(
                    chain,
                    request,
                    runBlocking(EmptyCoroutineContext) { RefreshTokenEffect(this@TokenRefreshInterceptor, lastToken).run() }
                )
            }
            return response
        }
        return chain.proceed(request)
    }

    companion object {
        fun withAuthToken(chain: Interceptor.Chain, request: Request, updatedToken: String): Response {
            // The builder and base headers come from chain.request(), while the request argument
            // only decides which header gets replaced.
            val builder = chain.request().newBuilder()
            val newHeaders = Headers.Builder().apply {
                addAll(chain.request().headers)
                val requestHeaders = request.headers

                // X-Auth wins when it is non-empty, otherwise Authorization; if neither is
                // non-empty, the headers are sent unchanged.
                when {
                    (requestHeaders["X-Auth"]?.length ?: 0) > 0 -> set("X-Auth", updatedToken)
                    (requestHeaders["Authorization"]?.length ?: 0) > 0 ->
                        set("Authorization", updatedToken)
                }
            }.build()

            return chain.proceed(builder.headers(newHeaders).build())
        }
    }
}
