/*
 * OkHttp interceptor that adds a fixed Version header and a User-Agent header taken from the
 * provider to each request it handles.
 */
package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class UserAgentInterceptor implements Interceptor {

    public final UserAgentProvider userAgentSource;

    public UserAgentInterceptor(UserAgentProvider userAgentSource) {
        this.userAgentSource = userAgentSource;
    }

    @Override
    public final Response a(RealInterceptorChain realInterceptorChain) {
        Request.Builder builder = realInterceptorChain.e.a();
        builder.a("Version", "Acme-prod-v58.1.8");
        builder.a("User-Agent", this.userAgentSource.userAgent);
        // A new Request built from the edited builder goes to the chain's b call, whose Response
        // is returned unchanged.
        return realInterceptorChain.b(new Request(builder));
    }
}
