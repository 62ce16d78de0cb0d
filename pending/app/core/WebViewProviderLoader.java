package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    /**
     * Built once when the class loads; it is the fallback if the provider interface could not be
     * reflected.
     */
    public static final ProviderWrapper provider = createProvider();

    private static ProviderWrapper createProvider() {
        try {
            InvocationHandler createHandler = SettingsFlags.createHandler();
            // The handler is wrapped in a dynamic proxy typed as the boundary interface, so calls
            // route through it.
            return new LoginParamsMapper((WebViewProviderFactoryBoundaryInterface) BetActions.createProxy(WebViewProviderFactoryBoundaryInterface.class, createHandler), 23);
        } catch (ClassNotFoundException e) {
            // No WebView provider class available on this device
            return new FallbackProvider();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e2) {
            // Reflection failures are logged and, like a missing class, yield the fallback.
            ErrorReporter.logError(e2);
            return new FallbackProvider();
        }
    }
}
