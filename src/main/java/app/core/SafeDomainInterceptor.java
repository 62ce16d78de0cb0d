/*
 * OkHttp interceptor that sends primary-host requests to a stored replacement domain and adds the
 * request URL to network failures. When offline, it fails at once with UnknownHostException unless
 * the request carries a BypassTag. Otherwise, under the DomainResolver's lock, it loads the domain
 * saved under SAFE_DOMAIN into the shared DomainConfig.currentDomain when that is empty or still
 * the primary host. It then rewrites the URL and proceeds. Failures of four socket exception types
 * are rethrown as the same type with a longer message; any other failure passes through unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SafeDomainInterceptor implements Interceptor {
    public final ConnectivityState settings;
    public final DomainResolver lock;

    public SafeDomainInterceptor(ConnectivityState settings, DomainResolver lock) {
        this.settings = settings;
        this.lock = lock;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        // A request skips the offline failure by carrying a BypassTag tag.
        boolean bypassProxyCheck = request.tag(BypassTag.class) != null;
        if (!this.settings.isConnected()) {
            if (!bypassProxyCheck) {
                String url = chain.request().url().toString();
                throw new UnknownHostException(url);
            }
            return chain.proceed(chain.request());
        }
        Request request2 = chain.request();
        DomainResolver lockStorage = this.lock;
        String requestUrl = request2.url().toString();
        Object originalUrl = requestUrl;
        // currentDomain is read and written inside the lock, so concurrent requests cannot load
        // and set the preference at the same time.
        synchronized (lockStorage) {
            if (DomainConfig.currentDomain.equals("https://primary-host.example") || DomainConfig.currentDomain.length() == 0) {
                Object savedOutcome;
                try {
                    String saved = lockStorage.preferences.getString("SAFE_DOMAIN", "");
                    // An empty stored value counts as missing and raises
                    // MissingSafeDomainException, which the catch below records like any other
                    // failure.
                    if (saved.length() == 0) {
                        throw new MissingSafeDomainException(requestUrl);
                    }
                    DomainConfig.currentDomain = saved;
                    savedOutcome = saved;
                } catch (Throwable th) {
                    savedOutcome = th;
                }
                Throwable exceptionOrNull = savedOutcome instanceof Throwable ? (Throwable) savedOutcome : null;
                if (exceptionOrNull != null) {
                    // The failure is reported wrapped in a new Exception, and the fallback runs
                    // only when the reporter returns true. The request still proceeds with
                    // whatever currentDomain then holds.
                    if (lockStorage.errorReporter.invoke(new Exception(exceptionOrNull))) {
                        lockStorage.fallbackAction.invoke();
                    }
                }
            }
            // Every primary-host request goes to the current domain, not only the one that loaded it.
            if (DomainConfig.currentDomain.length() > 0) {
                requestUrl = StringsKt.replace(requestUrl, "https://primary-host.example", DomainConfig.currentDomain, false);
            }
            originalUrl = requestUrl;
        }
        Object outcome;
        try {
            // A new request is built only when the rewrite changed the URL. Otherwise the original
            // request goes on as it is.
            if (requestUrl.length() > 0 && !originalUrl.equals(request2.url().toString())) {
                Request.Builder builder = request2.newBuilder();
                builder.url(requestUrl);
                outcome = chain.proceed(builder.build());
            } else {
                outcome = chain.proceed(request2);
            }
        } catch (Throwable th) {
            outcome = th;
        }

        // The proceed outcome is captured, not thrown, so the type of any failure can be inspected
        // below.
        Throwable proceedFailure = outcome instanceof Throwable ? (Throwable) outcome : null;
        if (proceedFailure == null) {
            return (Response) outcome;
        }

        Throwable createdException;
        if (!(proceedFailure instanceof UnknownHostException)) {
            // ConnectException is tested before SocketException because it is a subclass, so it
            // keeps its own type. Each of the four types is rebuilt as the same class with the
            // original message, cause and request URL in its text, so callers catching by type
            // still match.
            if (!(proceedFailure instanceof ConnectException)) {
                if (!(proceedFailure instanceof SocketException)) {
                    if (proceedFailure instanceof SocketTimeoutException) {
                        String msg = proceedFailure.getMessage();
                        Throwable cause = proceedFailure.getCause();
                        HttpUrl url = request2.url();
                        String message = "original: " + msg + " " + cause + "additional: " + url;
                        createdException = new SocketTimeoutException(message);
                    } else {
                        createdException = proceedFailure;
                    }
                } else {
                    String msg = proceedFailure.getMessage();
                    Throwable cause = proceedFailure.getCause();
                    HttpUrl url = request2.url();
                    String message = "original: " + msg + " " + cause + "additional: " + url;
                    createdException = new SocketException(message);
                }
            } else {
                String msg = proceedFailure.getMessage();
                Throwable cause = proceedFailure.getCause();
                HttpUrl url = request2.url();
                String message = "original: " + msg + " " + cause + "additional: " + url;
                createdException = new ConnectException(message);
            }
        } else {
            String msg = proceedFailure.getMessage();
            Throwable cause = proceedFailure.getCause();
            HttpUrl url = request2.url();
            String message = "original: " + msg + " " + cause + "additional: " + url;
            createdException = new UnknownHostException(message);
        }
        // Thrown as is, so checked exceptions leave intercept without being wrapped.
        throw sneakyThrow(createdException);
    }

    // Rethrows any throwable unchanged, including checked ones not declared here
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
