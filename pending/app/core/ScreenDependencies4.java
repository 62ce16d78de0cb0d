/*
 * Holds five screen services: a service bundle, settings store, locale provider, search state and
 * dispatcher provider, each null-checked before being stored.
 */
package app.core;

public final class ScreenDependencies4 {
    public final ServiceBundle2 repository;
    public final SettingsStore settings;
    public final LocaleProvider resources;
    public final SearchState navigator;
    public final DispatcherProvider dispatchers;

    public ScreenDependencies4(ServiceBundle2 serviceBundle2, SettingsStore encryptedPreferenceStorage, LocaleProvider localeProvider, SearchState suspendedValue, DispatcherProvider appScope) {
        // getClass throws NullPointerException on a null argument, so construction fails before
        // any field is assigned.
        serviceBundle2.getClass();
        encryptedPreferenceStorage.getClass();
        localeProvider.getClass();
        suspendedValue.getClass();
        appScope.getClass();
        this.repository = serviceBundle2;
        this.settings = encryptedPreferenceStorage;
        this.resources = localeProvider;
        this.navigator = suspendedValue;
        this.dispatchers = appScope;
    }
}
