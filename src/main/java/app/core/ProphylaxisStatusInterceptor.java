/*
 * OkHttp interceptor that gates requests on the current prophylaxis config state and enriches
 * network errors. While the state is ProphylaxisData, only URLs that contain one of two status
 * paths go on down the chain; every other request gets a locally built response. In any other
 * state requests pass through. Four network exception types are replaced with copies of the same
 * type whose message adds the request URL, and every failure is rethrown without wrapping.
 */
package app.core;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProphylaxisStatusInterceptor implements Interceptor {
    public final ProphylaxisConfigSource remoteConfigHolder;

    public ProphylaxisStatusInterceptor(ProphylaxisConfigSource remoteConfigHolder) {
        this.remoteConfigHolder = remoteConfigHolder;
    }

    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) {
        Object result;
        Request request = realInterceptorChain.request();
        try {
            try {
                // The state is read again on every request, so a change to it affects the next
                // request.
                Object configState = this.remoteConfigHolder.state.getValue();
                if (configState instanceof ProphylaxisData) {
                    // During prophylaxis only the status endpoints go to the network
                    List paths = Arrays.asList(new String[]{"/ProphylaxisStatus/v2/mobile", "/ProphylaxisStatus/v1/technicalProblems"});
                    boolean allowed = false;
                    if (paths == null || !paths.isEmpty()) {
                        Iterator it = paths.iterator();
                        while (it.hasNext()) {
                            // Matching is case-sensitive and finds the path anywhere in the full
                            // URL string, query included.
                            if (StringsKt.contains(request.url().toString(), (String) it.next(), false)) {
                                allowed = true;
                                break;
                            }
                        }
                    }
                    if (allowed) {
                        result = realInterceptorChain.proceed(request);
                    } else {
                        Response.Builder builder = new Response.Builder();
                        // Blocked requests get code 2288, an empty body, an empty message and the
                        // original request. They never reach the network.
                        builder.code(2288);
                        builder.body(ResponseBody.create("", null));
                        builder.protocol(Protocol.HTTP_2);
                        builder.message("");
                        builder.request(request);
                        result = builder.build();
                    }
                } else {
                    result = realInterceptorChain.proceed(request);
                }
            } catch (Throwable th) {
                // Any Throwable, including one from reading the config state, is kept as the
                // result, so the rewrite and rethrow below share one path.
                result = th;
            }
            Throwable error = result instanceof Throwable ? (Throwable) result : null;
            if (error == null) {
                return (Response) result;
            }
            // ConnectException is checked before its superclass SocketException so it keeps its
            // own type. The new exceptions carry the cause only as text, not as a linked cause,
            // and the original stack trace is lost. For example, message "refused" with a null
            // cause becomes "original: refused nulladditional: " followed by the URL.
            if (error instanceof UnknownHostException) {
                String message = error.getMessage();
                Throwable cause = error.getCause();
                error = new UnknownHostException("original: " + message + " " + cause + "additional: " + request.url());
            } else if (error instanceof ConnectException) {
                String message = error.getMessage();
                Throwable cause = error.getCause();
                error = new ConnectException("original: " + message + " " + cause + "additional: " + request.url());
            } else if (error instanceof SocketException) {
                String message = error.getMessage();
                Throwable cause = error.getCause();
                error = new SocketException("original: " + message + " " + cause + "additional: " + request.url());
            } else if (error instanceof SocketTimeoutException) {
                String message = error.getMessage();
                Throwable cause = error.getCause();
                error = new SocketTimeoutException("original: " + message + " " + cause + "additional: " + request.url());
            }
            // Throwables of any other type are rethrown unchanged.
            throw error;
        } catch (Throwable throwable) {
            // Also catches the rewritten exception and hands it to rethrow unchanged. rethrow
            // never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave intercept, which declares none.
     * Because of erasure, th is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
