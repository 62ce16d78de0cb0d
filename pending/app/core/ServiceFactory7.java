/*
 * Builds a ChatViewModel for the router passed to create. Every other constructor argument is
 * pulled from a provider in Dependencies2 on each call, so nothing is cached between calls. The
 * providers are read one after another, and each result is cast to the type the view model
 * expects.
 */
package app.core;

import app.core.z0l;

public final class ServiceFactory7 implements Mapper {

    public final Dependencies2 dependencies;

    public ServiceFactory7(Dependencies2 dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final z0l create(Object obj) {
        // The argument must be a AppRouter. Any other type throws ClassCastException here,
        // before any provider is read.
        AppRouter router = (AppRouter) obj;
        Dependencies2 dependency2 = this.dependencies;
        // Each provider result is cast straight to its expected type. A provider that yields
        // another type throws ClassCastException, and no view model is built.
        Object obj2 = dependency2.checkSessionProvider.get();
        CheckSession checkSession = (CheckSession) obj2;
        Object obj3 = dependency2.lottieConfiguratorProvider.get();
        LottieConfigurator lottieConfigurator = (LottieConfigurator) obj3;
        Object obj4 = dependency2.errorHandlerProvider.get();
        ErrorHandler3 errorHandlerFactory = (ErrorHandler3) obj4;
        Object obj5 = dependency2.featureFlagsProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) obj5;
        Object obj6 = dependency2.resourcesProvider.get();
        ResourceProvider resourceManager = (ResourceProvider) obj6;
        Object obj7 = dependency2.tournamentsNavigatorProvider.get();
        TournamentsNavigator tournamentsNavigator = (TournamentsNavigator) obj7;
        Object obj8 = dependency2.stringArgProvider.get();
        String str = (String) obj8;
        Object obj9 = dependency2.appScopeProvider.get();
        DispatcherProvider appScope = (DispatcherProvider) obj9;
        Object obj10 = dependency2.longArgProvider.get();
        // The argument order differs from the read order: the long value comes first, the router
        // second to last, and the string last.
        return new ChatViewModel((Long) obj10, checkSession, appScope, errorHandlerFactory, lottieConfigurator, resourceManager, featureFlags, tournamentsNavigator, router, str);
    }
}
