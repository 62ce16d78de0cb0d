package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Creates the casino server's Retrofit services on one shared client. Every service is built on
 * the primary host; [SafeDomainInterceptor] among [interceptors] sends its calls to the saved domain.
 */
class ServiceGenerator(private val factory: ApiClientFactory, interceptors: List<Interceptor>) : ComponentEnv {
    /** The services built so far; dropped when the host changes. */
    val services = ConcurrentHashMap<KClass<*>, Any>()
    val client: OkHttpClient = factory.buildClient(false, 0L).newBuilder()
        .apply { interceptors.forEach { addInterceptor(it) } }
        .build()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(service: KClass<T>): T =
        services.getOrPut(service) { factory.createService(service, client, BASE_URL) } as T

    override fun <T : Any> get(service: KClass<T>): T = getService(service)

    companion object {
        const val BASE_URL = "https://primary-host.example/"

        /** The format the server's answers are read with: fields the app does not model are skipped. */
        val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    }
}
