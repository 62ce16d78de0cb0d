/*
 * A single Provider class that builds one of two objects, chosen by which constructor created it.
 * Variant 0 assembles an AuthEventTracker and variant 1 a SessionBundle. Each constructor fixes
 * the variant and fills the four provider slots, and get() reads them back with casts that match
 * that constructor's parameter types. Every get() call pulls values from the inner providers and
 * constructs a new result object.
 */
package app.core;

public final class ComponentProvider implements javax.inject.Provider {
    public final javax.inject.Provider primary;
    public final javax.inject.Provider secondary;
    public final javax.inject.Provider tertiary;
    public final javax.inject.Provider quaternary;
    public final int variant;

    public ComponentProvider(ServiceFactory6 serviceFactory,
                             javax.inject.Provider mapperProvider,
                             ProviderWrapper managerProvider,
                             ProviderWrapper attemptProvider) {
        this.variant = 0;
        this.primary = serviceFactory;
        this.secondary = mapperProvider;
        this.tertiary = managerProvider;
        this.quaternary = attemptProvider;
    }

    public ComponentProvider(TokenProviderSource authEventProvider,
                             ProviderFactory providerProvider,
                             ProviderFactory configManagerProvider,
                             javax.inject.Provider totpManagerProvider) {
        this.variant = 1;
        this.primary = authEventProvider;
        // In this variant the fourth argument goes into secondary, not quaternary, and get() reads
        // it back as the MessagingCache. Keep the slot assignments and get() in step when editing
        // either one.
        this.tertiary = providerProvider;
        this.quaternary = configManagerProvider;
        this.secondary = totpManagerProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0: {
                AuthEventSource authEventSource = (AuthEventSource) primary.get();
                SettingsSource settingsSource = (SettingsSource) secondary.get();
                // These casts rely on variant 0 having stored ProviderWrapper instances in
                // tertiary and quaternary; the other constructor stores ProviderFactory instances
                // in those slots.
                Clock2 clock = (Clock2) ((ProviderWrapper) tertiary).get();
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) ((ProviderWrapper) quaternary).get();
                return new AuthEventTracker(authEventSource, settingsSource, clock, deviceInfoProvider);
            }
            default: {
                TokenProvider tokenProvider = (TokenProvider) primary.get();
                ConfigSource configSource = (ConfigSource) ((ProviderFactory) tertiary).get();
                AuthSession authSession = (AuthSession) ((ProviderFactory) quaternary).get();
                MessagingCache messagingCache = (MessagingCache) secondary.get();
                return new SessionBundle(tokenProvider, configSource, authSession, messagingCache);
            }
        }
    }
}
