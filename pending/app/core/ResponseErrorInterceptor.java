/*
 * Passes each request down the OkHttp chain and turns selected HTTP status codes into exceptions,
 * closing the response first so its body is released. Responses with any other code are returned
 * unchanged.
 */
package app.core;

import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ResponseErrorInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Response response = null;
            try {
                response = chain.proceed(chain.request());
                int i = response.code();
                // 401, 403, 409 and 500 are checked before the configured range, so each gets its
                // own exception type even if the range contains it.
                if (i == 401) {
                    response.close();
                    throw new BlankMessageException(0);
                }
                if (i == 403) {
                    response.close();
                    throw new ForbiddenException();
                }
                if (i == 409 || i == 500) {
                    response.close();
                    throw new ErrorCodeException(i);
                }
                kotlin.ranges.IntRange importanStatusCodeRange = ProphylaxisConfig.statusCodeRange;
                int importanStatusCodeFrom = importanStatusCodeRange.getFirst();
                // Both ends of the range are inclusive, so a code equal to the first or the last
                // value throws with the response's message and code.
                if (importanStatusCodeFrom <= i && i <= importanStatusCodeRange.getLast()) {
                    response.close();
                    throw new ApiException2(response.message(), null, Integer.valueOf(i), 4);
                }
            } catch (SocketTimeoutException e) {
                // Response is still null when proceed itself timed out, so only a response that
                // was received gets closed.
                if (response != null) {
                    response.close();
                }
                throw e;
            }
            if (response != null) {
                return response;
            }
            // A null response is logged and null is returned instead of throwing.
            ErrorLogger.reportError("Response is null!");
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
