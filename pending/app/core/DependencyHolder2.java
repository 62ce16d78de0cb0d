/*
 * Builds and holds a set of provider objects, one per app-wide dependency. The second constructor
 * derives each provider from this holder plus an integer, so every provider can reach back into
 * the holder. The first constructor instead takes every provider, plus self, component and
 * factory, ready-made and stores them as given. getContext reads an Android Context out of the
 * component field through two casts.
 */
package app.core;

import android.content.Context;

public final class DependencyHolder2 {
    /**
     * The holder itself under the second constructor; under the first, whatever provider was
     * passed in.
     */
    public final Object self;
    /**
     * Under the second constructor, a MultiTypeWrapper, which getContext depends on. Under the
     * first, the provider that was passed in.
     */
    public final Object component;
    public final Object factory;
    public final javax.inject.Provider<Object> bindingDataProvider;
    public final javax.inject.Provider<Object> sessionComponentProvider;
    public final javax.inject.Provider<Object> componentEnvProvider;
    public final javax.inject.Provider<Object> timerThrottleProvider;
    public final javax.inject.Provider<Object> appInfoProvider;
    public final javax.inject.Provider<Object> loaderProvider;
    public final javax.inject.Provider<Object> networkProvider;
    public final javax.inject.Provider<Object> sessionStoreProvider;
    public final javax.inject.Provider<Object> logConfigProvider;
    public final javax.inject.Provider<Object> trackerProvider;
    public final javax.inject.Provider<Object> screenFactoryProvider;
    public final javax.inject.Provider<Object> configSourceProvider;
    public final javax.inject.Provider<Object> loginInfoProvider;
    public final javax.inject.Provider<Object> analyticsLoggerProvider;
    public final javax.inject.Provider<Object> domainAppInfoProvider;
    public final javax.inject.Provider<Object> searchContextProvider;
    public final javax.inject.Provider<Object> userComponentProvider;
    public final javax.inject.Provider<Object> eventLoggerProvider;
    public final javax.inject.Provider<Object> deviceInfoProvider;
    public final javax.inject.Provider<Object> clockProvider;
    public final javax.inject.Provider<Object> keyStoreProvider;
    public final javax.inject.Provider<Object> configModelProvider;
    public final javax.inject.Provider<Object> repositoryBundleProvider;
    public final javax.inject.Provider<Object> gatewayProvider;

    /**
     * Assigns each parameter to the field of the same name with no checks. In this form self,
     * component and factory hold Provider objects, and getContext's cast to MultiTypeWrapper fails
     * unless that object is also one.
     */
    public DependencyHolder2(javax.inject.Provider bindingDataProvider, javax.inject.Provider sessionComponentProvider, javax.inject.Provider componentEnvProvider, javax.inject.Provider timerThrottleProvider, javax.inject.Provider appInfoProvider, javax.inject.Provider loaderProvider, javax.inject.Provider networkProvider, javax.inject.Provider sessionStoreProvider, javax.inject.Provider logConfigProvider, javax.inject.Provider trackerProvider, javax.inject.Provider screenFactoryProvider, javax.inject.Provider configSourceProvider, javax.inject.Provider loginInfoProvider, javax.inject.Provider analyticsLoggerProvider, javax.inject.Provider domainAppInfoProvider, javax.inject.Provider searchContextProvider, javax.inject.Provider userComponentProvider, javax.inject.Provider eventLoggerProvider, javax.inject.Provider deviceInfoProvider, javax.inject.Provider clockProvider, javax.inject.Provider keyStoreProvider, javax.inject.Provider configModelProvider, javax.inject.Provider repositoryBundleProvider, javax.inject.Provider component, javax.inject.Provider factory, javax.inject.Provider self, javax.inject.Provider gatewayProvider) {
        this.bindingDataProvider = bindingDataProvider;
        this.sessionComponentProvider = sessionComponentProvider;
        this.componentEnvProvider = componentEnvProvider;
        this.timerThrottleProvider = timerThrottleProvider;
        this.appInfoProvider = appInfoProvider;
        this.loaderProvider = loaderProvider;
        this.networkProvider = networkProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.logConfigProvider = logConfigProvider;
        this.trackerProvider = trackerProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.configSourceProvider = configSourceProvider;
        this.loginInfoProvider = loginInfoProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.domainAppInfoProvider = domainAppInfoProvider;
        this.searchContextProvider = searchContextProvider;
        this.userComponentProvider = userComponentProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.clockProvider = clockProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.configModelProvider = configModelProvider;
        this.repositoryBundleProvider = repositoryBundleProvider;
        this.component = component;
        this.factory = factory;
        this.self = self;
        this.gatewayProvider = gatewayProvider;
    }

    /**
     * Each provider gets this holder while fields assigned later are still null. A provider must
     * therefore not read the holder until it is asked for a value.
     */
    public DependencyHolder2(MultiTypeWrapper component, ComponentFactory factory) {
        this.self = this;
        this.component = component;
        this.factory = factory;
        // The integers match ComponentProvider8's case numbers for the same-named values, for
        // example 1 for binding data, 4 for the gateway and 23 for the repository bundle.
        this.bindingDataProvider = ProviderFactories.create(this, 1);
        this.sessionComponentProvider = ProviderFactories.create(this, 0);
        this.componentEnvProvider = ProviderFactories.create(this, 5);
        // Only timerThrottleProvider and analyticsLoggerProvider are wrapped by
        // SingletonFactory.of. The gateway uses a bare ProviderSwitch, and every other field comes
        // from ProviderFactories.create.
        this.timerThrottleProvider = SingletonFactory.of(new ProviderSwitch(this, 7, 1));
        this.appInfoProvider = ProviderFactories.create(this, 8);
        this.loaderProvider = ProviderFactories.create(this, 9);
        this.networkProvider = ProviderFactories.create(this, 10);
        this.sessionStoreProvider = ProviderFactories.create(this, 6);
        this.logConfigProvider = ProviderFactories.create(this, 12);
        this.trackerProvider = ProviderFactories.create(this, 13);
        this.screenFactoryProvider = ProviderFactories.create(this, 11);
        this.configSourceProvider = ProviderFactories.create(this, 17);
        this.loginInfoProvider = ProviderFactories.create(this, 16);
        this.analyticsLoggerProvider = SingletonFactory.of(new ProviderSwitch(this, 18, 1));
        this.domainAppInfoProvider = ProviderFactories.create(this, 19);
        this.searchContextProvider = ProviderFactories.create(this, 15);
        this.userComponentProvider = ProviderFactories.create(this, 20);
        this.eventLoggerProvider = ProviderFactories.create(this, 14);
        this.gatewayProvider = new ProviderSwitch(this, 4, 1);
        this.deviceInfoProvider = ProviderFactories.create(this, 3);
        this.clockProvider = ProviderFactories.create(this, 2);
        this.keyStoreProvider = ProviderFactories.create(this, 21);
        this.configModelProvider = ProviderFactories.create(this, 22);
        this.repositoryBundleProvider = ProviderFactories.create(this, 23);
    }

    /**
     * Requires component to be a MultiTypeWrapper whose value is a ContextHolder; otherwise a cast
     * throws ClassCastException. The context then goes through CollectionsUtils2.checkNotNullValue
     * before it is returned.
     */
    public Context getContext() {
        Context context = ((ContextHolder) ((MultiTypeWrapper) this.component).value).context;
        CollectionsUtils2.checkNotNullValue(context);
        return context;
    }
}
