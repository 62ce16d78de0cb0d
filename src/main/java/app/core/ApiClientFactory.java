/*
 * Builds OkHttp clients and Retrofit services. buildClient adds an optional timeout interceptor,
 * proxy settings, legacy TLS setup and fixed timeouts. createService puts a given client behind
 * Retrofit with the shared Json converter for application/json and a base URL. A service is
 * normally created with a client returned by buildClient.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ApiClientFactory {
    public final HttpClientConfigurator config;
    public final Json json;

    public ApiClientFactory(HttpClientConfigurator httpClientConfigurator, Json json) {
        this.config = httpClientConfigurator;
        this.json = json;
    }

    /**
     * Retrofit's create accepts only an interface, and a base URL whose path does not end in '/'
     * is rejected.
     */
    public final Object createService(KClass classDescriptor, OkHttpClient okHttpClient, String baseUrl) {
        Retrofit.Builder serviceBuilder = new Retrofit.Builder();
        MediaType mediaType = MediaType.get("application/json");
        Converter.Factory converter = KotlinSerializationConverterFactory.create(this.json, mediaType);
        serviceBuilder.addConverterFactory(converter);
        serviceBuilder.client(okHttpClient);
        serviceBuilder.baseUrl(baseUrl);
        return serviceBuilder.build().create(JvmClassMappingKt.getJavaClass(classDescriptor));
    }

    public final OkHttpClient buildClient(boolean profile, long timeoutMs) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A timeout of zero or less adds no interceptor, leaving only the fixed builder timeouts
        // below.
        if (timeoutMs > 0) {
            TimeoutInterceptor interceptor = new TimeoutInterceptor(timeoutMs);
            builder.addInterceptor(interceptor);
        }
        HttpClientConfigurator httpClientConfigurator = this.config;
        // The current proxy settings are read once, when the client is built.
        httpClientConfigurator.applyProxySettings(builder, httpClientConfigurator.getSettings().get());
        httpClientConfigurator.installLegacyTls(builder);
        // Profile clients use 10 for all three builder timeouts; otherwise they are 60, 90 and 120
        // for connect, write and read.
        builder.connectTimeout(profile ? 10L : 60L, TimeUnit.SECONDS);
        builder.writeTimeout(profile ? 10L : 90L, TimeUnit.SECONDS);
        builder.readTimeout(profile ? 10L : 120L, TimeUnit.SECONDS);
        return builder.build();
    }
}
