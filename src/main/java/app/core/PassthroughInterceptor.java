/*
 * OkHttp interceptor that forwards each request unchanged through one shared instance.
 */
package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PassthroughInterceptor implements Interceptor {
    /**
     * Created once in the static initializer; the class has no other fields, so the one instance
     * can be reused on any chain.
     */
    public static final PassthroughInterceptor instance;
    
    static {
        instance = new PassthroughInterceptor();
    }
    
    // rebuilds the request unchanged and passes it on
    @Override
    public final Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        final Request.Builder builder = chain.request().newBuilder();
        return chain.proceed(builder.build());
    }
}
