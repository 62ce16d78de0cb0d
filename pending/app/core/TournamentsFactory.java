/*
 * Mapper that turns a ScreenContext into a TournamentsViewModel. On each call it pulls a fresh
 * value from every provider in Dependencies2 and passes them, with the context, to the view
 * model's constructor.
 */
package app.core;

import app.core.z0l;

public final class TournamentsFactory implements Mapper {
    public final Dependencies2 params;

    public TournamentsFactory(Dependencies2 requestParamsComponent) {
        this.params = requestParamsComponent;
    }

    @Override
    public final z0l map(Object value) {
        // The cast throws ClassCastException if the mapped value is not a ScreenContext.
        ScreenContext screenContext = (ScreenContext)value;
        Dependencies2 params = this.params;
        // Providers are read on every map call, so each view model gets whatever each provider
        // returns at that moment.
        CheckSession checkSession = (CheckSession)((Provider1) params.checkSessionProvider).get();
        LottieConfigurator lottieConfigurator = (LottieConfigurator)((javax.inject.Provider) params.lottieConfiguratorProvider).get();
        ErrorHandler3 errorHandler = (ErrorHandler3)((javax.inject.Provider) params.errorHandlerProvider).get();
        // Unboxing calls longValue, so a null Long from idProvider throws NullPointerException.
        long id = ((Long)((javax.inject.Provider) params.idProvider).get()).longValue();
        String screenKey = (String)((javax.inject.Provider) params.screenKeyProvider).get();
        ResourceProvider resources = (ResourceProvider)((javax.inject.Provider) params.resourcesProvider).get();
        Settings settings = (Settings)((javax.inject.Provider) params.settingsProvider).get();
        TournamentsNavigator navigator = (TournamentsNavigator)((dagger.internal.InstanceFactory) params.navigatorFactory).get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider)((Provider3) params.dispatcherProvider).get();
        // The constructor takes id first and the context near the end, so the argument order
        // differs from the order of the reads above.
        return new TournamentsViewModel(id, checkSession, dispatcherProvider, errorHandler, lottieConfigurator, resources, settings, navigator, screenContext, screenKey);
    }
}
