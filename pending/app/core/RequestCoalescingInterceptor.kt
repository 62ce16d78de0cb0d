/*
 * Makes matching GET requests that carry a CoalesceTag run one at a time on a shared lock keyed by
 * method, URL and selected headers. A reference-counted registry holds the locks, and the last
 * caller to leave removes the lock. Requests that are not coalesced first check connectivity and
 * then go down the chain.
 */
package app.core

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

public class RequestCoalescingInterceptor(
    public val connectivity: ConnectivityChecker,
    public val cache: RequestLockRegistry
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalCall = request.tag(CoalesceTag::class)

        // Event-stream and websocket-upgrade requests are excluded because they keep the
        // connection open.
        val canCoalesce = originalCall != null &&
            request.method == "GET" &&
            request.url.scheme.startsWith("http") &&
            request.headers["Accept"]?.contains("text/event-stream") != true &&
            request.headers["Upgrade"]?.contains("websocket") != true

        if (canCoalesce) {
            val keyHeaders = KEY_HEADERS.joinToString("|") { name ->
                request.header(name).orEmpty()
            }
            // Header values are joined in KEY_HEADERS order, with absent headers as empty strings,
            // so requests that differ in any of these headers get different keys.
            val requestKey = "${request.method}:${request.url}:$keyHeaders".hashCode().toString()
            val call = CoalescedCall(originalCall, this, requestKey, chain, request)

            // Requests with the same key run one after another on a shared lock
            val lock = synchronized(cache.locks) {
                (cache.locks[requestKey] ?: RequestLock().also { cache.locks[requestKey] = it })
                    .also { it.refCount.incrementAndGet() }
            }
            val result = try {
                synchronized(lock.monitor) {
                    call.invoke()
                }
            } finally {
                // The count was raised before waiting on the monitor, which keeps the entry in the
                // registry while any caller holds it. The last caller out removes it, so the
                // registry does not grow with every distinct request.
                synchronized(cache.locks) {
                    if (lock.refCount.decrementAndGet() == 0) {
                        cache.locks.remove(requestKey)
                    }
                }
            }
            return result as Response
        }

        // An offline device fails here with the URL as the message, before the request reaches the
        // network.
        if (!connectivity.isConnected()) {
            throw UnknownHostException(request.url.toString())
        }

        return chain.proceed(request)
    }

    public companion object {
        public val KEY_HEADERS: List<String> = listOf(
            "Accept",
            "Authorization",
            "X-Auth",
            "X-Language",
            "X-FCountry",
            "X-Country",
            "fcountry",
            "country"
        )
    }
}
