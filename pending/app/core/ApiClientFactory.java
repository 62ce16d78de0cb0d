package app.core;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class ApiClientFactory {
    public final HttpClientConfigurator config;
    public final ComponentRegistry3 converterFactory;

    public ApiClientFactory(HttpClientConfigurator httpClientConfigurator, ComponentRegistry3 componentRegistry3) {
        this.config = httpClientConfigurator;
        this.converterFactory = componentRegistry3;
    }

    public final Object createService(ClassDescriptor classDescriptor, OkHttpClient okHttpClient, String baseUrl) {
        ServiceBuilder serviceBuilder = new ServiceBuilder();
        MediaType mediaType = MediaType.Companion.a("application/json");
        ConverterFactory converter = Modifiers.asConverterFactory(this.converterFactory, mediaType);
        serviceBuilder.converterFactories.add(converter);
        serviceBuilder.client = okHttpClient;
        serviceBuilder.baseUrl(baseUrl);
        return serviceBuilder.build().create(ViewFinder.toJavaClass(classDescriptor));
    }

    /**
     * A timeoutMs of zero or below adds no TimeoutInterceptor; only a positive value installs the
     * per-call limit.
     */
    public final OkHttpClient buildClient(boolean profile, long timeoutMs) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (timeoutMs > 0) {
            TimeoutInterceptor interceptor = new TimeoutInterceptor(timeoutMs);
            builder.d.add(interceptor);
        }
        HttpClientConfigurator httpClientConfigurator = this.config;
        // Proxy settings are read from the configurator each time a client is built, so later
        // changes apply only to clients built afterwards.
        HttpClientConfigurator.applyProxySettings(builder, httpClientConfigurator.settings.get());
        httpClientConfigurator.installLegacyTls(builder);
        // Profile clients use 10 for all three builder timeouts; otherwise they are 60, 90 and 120
        // in the order a, c, b.
        builder.a(profile ? 10L : 60L);
        builder.c(profile ? 10L : 90L);
        builder.b(profile ? 10L : 120L);
        return new OkHttpClient(builder);
    }
}
