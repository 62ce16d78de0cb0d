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
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Blocks requests when offline, and redirects primary-host URLs to a saved fallback domain when
 * one is set.
 */
public final class SafeDomainInterceptor implements Interceptor {
    public final ConnectivityState settings;
    public final DomainResolver lock;

    public SafeDomainInterceptor(ConnectivityState settings, DomainResolver lock) {
        this.settings = settings;
        this.lock = lock;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        // Requests tagged with BypassTag go through even while offline.
        boolean bypassProxyCheck = request.tag(KotlinClasses.factory.classOf(BypassTag.class)) != null;
        if (!this.settings.isConnected()) {
            if (!bypassProxyCheck) {
                String url = chain.request().url().url;
                // When offline, untagged requests fail at once with UnknownHostException carrying
                // the URL.
                throw new UnknownHostException(url);
            }
            return chain.proceed(chain.request());
        }
        Request request2 = chain.request();
        DomainResolver lockStorage = this.lock;
        String requestUrl = request2.url().url;
        Object originalUrl = requestUrl;
        // Locks on the resolver so concurrent requests do not load or swap the current domain at
        // the same time.
        synchronized (lockStorage) {
            // The saved domain is loaded when the current domain is still the primary host or is
            // unset.
            if (DomainConfig.currentDomain.equals("https://primary-host.example") || DomainConfig.currentDomain.length() == 0) {
                Object outcome2;
                try {
                    OutcomeCompanion companion = Outcome.Companion;
                    PreferencesHolder b = lockStorage.preferencesHolder;
                    b.getClass();
                    String saved = ((PreferencesSource) (SourceContract) ((SourceRef) b.value).source).delegate.getString("SAFE_DOMAIN", "");
                    // With no saved domain this fails into the outcome and is reported; the
                    // request keeps its original URL.
                    if (saved.length() == 0) {
                        throw new MissingSafeDomainException(requestUrl);
                    }
                    DomainConfig.currentDomain = saved;
                    outcome2 = StringsKt.replace(requestUrl, "https://primary-host.example", saved, false);
                } catch (Throwable th) {
                    OutcomeCompanion companion = Outcome.Companion;
                    outcome2 = new OutcomeFailure(th);
                }
                Throwable exceptionOrNull = Outcome.exceptionOrNull(outcome2);
                if (exceptionOrNull != null) {
                    // The fallback action runs only when the reporter returns true.
                    if (lockStorage.errorReporter.report(new Exception(exceptionOrNull))) {
                        ResultUnwrapKt.run(lockStorage.fallbackAction);
                    }
                } else {
                    originalUrl = outcome2;
                }
                requestUrl = (String) originalUrl;
                originalUrl = requestUrl;
            }
        }
        Object outcome;
        try {
            OutcomeCompanion companion = Outcome.Companion;
            // The request is rebuilt only when the URL actually changed.
            if (requestUrl.length() > 0 && !originalUrl.equals(request2.url().url)) {
                Request.Builder builder = request2.newBuilder();
                builder.url(requestUrl);
                outcome = new Request(builder);
            } else {
                outcome = request2;
            }
        } catch (Throwable th) {
            OutcomeCompanion companion = Outcome.Companion;
            outcome = new OutcomeFailure(th);
        }

        Throwable exceptionOrNull2 = Outcome.exceptionOrNull(outcome);
        if (exceptionOrNull2 == null) {
            return chain.proceed((Request) outcome);
        }

        Throwable createdException;
        // Network failures are rethrown as the same type, with the request URL appended to the
        // message for diagnosis.
        if (!(exceptionOrNull2 instanceof UnknownHostException)) {
            if (!(exceptionOrNull2 instanceof ConnectException)) {
                if (!(exceptionOrNull2 instanceof SocketException)) {
                    if (exceptionOrNull2 instanceof SocketTimeoutException) {
                        String msg = exceptionOrNull2.getMessage();
                        Throwable cause = exceptionOrNull2.getCause();
                        HttpUrl url = request2.url();
                        String message = "original: " + msg + " " + cause + "additional: " + url;
                        createdException = new SocketTimeoutException(message);
                    } else {
                        createdException = exceptionOrNull2;
                    }
                } else {
                    String msg = exceptionOrNull2.getMessage();
                    Throwable cause = exceptionOrNull2.getCause();
                    HttpUrl url = request2.url();
                    String message = "original: " + msg + " " + cause + "additional: " + url;
                    createdException = new SocketException(message);
                }
            } else {
                String msg = exceptionOrNull2.getMessage();
                Throwable cause = exceptionOrNull2.getCause();
                HttpUrl url = request2.url();
                String message = "original: " + msg + " " + cause + "additional: " + url;
                createdException = new ConnectException(message);
            }
        } else {
            String msg = exceptionOrNull2.getMessage();
            Throwable cause = exceptionOrNull2.getCause();
            HttpUrl url = request2.url();
            String message = "original: " + msg + " " + cause + "additional: " + url;
            createdException = new UnknownHostException(message);
        }
        // Rethrows the failure unchanged in type; checked exceptions that are not IOException
        // still propagate.
        throw sneakyThrow(createdException);
    }

    // Rethrows any throwable unchanged, including checked ones not declared here
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
