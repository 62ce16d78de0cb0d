/*
 * Holds nine dependencies as final fields after rejecting nulls, with no behavior of its own.
 */
package app.core;

public final class PickerDependencies implements Dependency {
    public final DispatcherProvider scope;
    public final ErrorHandler3 errorReporter;
    public final Repository repository;
    public final ComponentEnv navigator;
    public final AnalyticsLogger2 resources;
    public final Preferences preferences;
    public final LocaleProvider network;
    public final Analytics analytics;
    public final TokenProvider clock;

    /**
     * Parameters do not map to same-named fields: the parameter resources is stored in clock,
     * provider in resources, timeWrapper in network and localHistory in navigator. Every null
     * check runs before any field is set.
     */
    public PickerDependencies(DispatcherProvider profileType2, ErrorHandler3 coroutinesHandler, Repository reportGateway, ComponentEnv localHistory, AnalyticsLogger2 provider, Preferences pref, LocaleProvider timeWrapper, Analytics analytics2, TokenProvider resources) {
        PickerDependencies pickerDependencies = this;
        profileType2.getClass();
        coroutinesHandler.getClass();
        reportGateway.getClass();
        localHistory.getClass();
        provider.getClass();
        pref.getClass();
        timeWrapper.getClass();
        analytics2.getClass();
        resources.getClass();
        this.scope = profileType2;
        this.errorReporter = coroutinesHandler;
        this.repository = reportGateway;
        this.navigator = localHistory;
        this.resources = provider;
        this.preferences = pref;
        this.network = timeWrapper;
        this.analytics = analytics2;
        this.clock = resources;
    }
}
