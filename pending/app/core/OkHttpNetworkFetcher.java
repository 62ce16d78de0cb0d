/*
 * Creates OkHttpLoader fetchers around one call factory. By default that factory is a single
 * OkHttpClient shared by every instance built without arguments.
 */
package app.core;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpNetworkFetcher implements LoaderFactory {
    public final Call.Factory callFactory;
    public static volatile OkHttpClient client;

    public OkHttpNetworkFetcher() {
        this(getClient());
    }

    private static OkHttpClient getClient() {
        OkHttpClient result = OkHttpNetworkFetcher.client;
        // Double-checked locking on the volatile field: the second read under the lock keeps two
        // threads from each building a client.
        if (result == null) {
            synchronized (OkHttpNetworkFetcher.class) {
                result = OkHttpNetworkFetcher.client;
                if (result == null) {
                    result = new OkHttpClient();
                    OkHttpNetworkFetcher.client = result;
                }
            }
        }
        return result;
    }

    public OkHttpNetworkFetcher(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public UrlLoader newFetcher(ModelLoaderRegistry registry) {
        // Each call makes a new loader, and the registry is not consulted.
        return new OkHttpLoader(this.callFactory);
    }
}
