package app.core

import okhttp3.OkHttpClient

/** The shared client image loading uses, rebuilt from [config] (proxy and TLS settings) when its [cache] is old. */
class HttpClientHolder(val config: ApiClientFactory) {
    var cache: ClientCache? = null

    fun createClient(config: ApiClientFactory): OkHttpClient = config.buildClient(false, 0L)
}

/** A built client and when it was built. */
class ClientCache(val client: OkHttpClient) {
    val createdAt: Long = System.currentTimeMillis()
}
