package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Creates the casino server's Retrofit services on one shared client. Every service is built on
 * the primary host; [SafeDomainInterceptor] among [interceptors] sends its calls to the saved domain.
 */
class ServiceGenerator(private val factory: ApiClientFactory, private val interceptors: List<Interceptor>) : ComponentEnv {
    /** The services built so far; dropped when the host changes. */
    val services = ConcurrentHashMap<KClass<*>, Any>()
    @Volatile var client: OkHttpClient = buildClient()
        private set

    private fun buildClient() = factory.buildClient(false, 0L).newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    /** A changed proxy: the client and the services on it are built again with the saved settings. */
    fun rebuildClient() { client = buildClient(); services.clear() }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(service: KClass<T>): T =
        services.getOrPut(service) { factory.createService(service, client, BASE_URL) } as T

    override fun <T : Any> get(service: KClass<T>): T = getService(service)

    companion object {
        const val BASE_URL = "https://primary-host.example/"

        /**
         * The format the server's answers are read with: fields the app does not model are skipped.
         * Bodies sent as `Map<String, Any>` write their plain values (numbers, text, flags).
         */
        val json = Json {
            ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true
            serializersModule = SerializersModule { contextual(Any::class, PlainValueSerializer) }
        }
    }

    /** Writes a plain value of a request body as its JSON literal; the app reads no such values back. */
    private object PlainValueSerializer : KSerializer<Any> {
        override val descriptor = JsonPrimitive.serializer().descriptor
        override fun serialize(encoder: Encoder, value: Any) = encoder.encodeSerializableValue(JsonPrimitive.serializer(), when (value) {
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        })
        override fun deserialize(decoder: Decoder): Any = decoder.decodeSerializableValue(JsonPrimitive.serializer()).content
    }
}
