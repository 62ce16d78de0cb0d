/*
 * OkHttp interceptor that obtains the request to send by running a continuation through
 * CoroutineLauncher.runBlocking, then proceeds down the chain with that request.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class CoroutineInterceptor implements Interceptor {
    public final RequestProcessor delegate;

    public CoroutineInterceptor(RequestProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Casts the chain to RealInterceptorChain, so any other Chain implementation throws
        // ClassCastException. The value the run returns is cast to Request and replaces the
        // incoming one.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        ExecuteRequestContinuation executeRequestContinuation = new ExecuteRequestContinuation(this, realInterceptorChain, null);
        return realInterceptorChain.proceed((Request) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, executeRequestContinuation));
    }
}
