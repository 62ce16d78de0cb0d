/*
 * Static accessors for shared singletons: each touches its module's INSTANCE, reads the object
 * from a holder, passes it through checkNotNull and returns it. createStatusEndpoint instead
 * builds a StatusEndpoint from fixed arguments.
 */
package app.core;

public abstract class AppProviders implements javax.inject.Provider {
    public static SessionConfig getSessionConfig() {
        SessionConfigModule.INSTANCE.getClass();
        SessionConfig sessionConfig = (SessionConfig) SessionConfigHolder.lazy.getValue();
        CustomerIoInitializer.checkNotNull(sessionConfig);
        return sessionConfig;
    }

    public static UserSettings getUserSettings() {
        SettingsModule.INSTANCE.getClass();
        UserSettings userSettings = (UserSettings) SettingsHolder.lazy.getValue();
        CustomerIoInitializer.checkNotNull(userSettings);
        return userSettings;
    }

    public static LazyHolder getAccountConfig() {
        SettingsModule.INSTANCE.getClass();
        // Returns SettingsHolder.holder itself, not a value unwrapped from SettingsHolder.lazy as
        // getUserSettings does.
        LazyHolder lazyHolder = SettingsHolder.holder;
        CustomerIoInitializer.checkNotNull(lazyHolder);
        return lazyHolder;
    }

    public static IntentProcessor getFeatureToggles() {
        FeatureModule.INSTANCE.getClass();
        IntentProcessor intentProcessor = FeatureHolder.processor;
        CustomerIoInitializer.checkNotNull(intentProcessor);
        return intentProcessor;
    }

    public static StatusEndpoint createStatusEndpoint() {
        // Nothing is cached here, so two calls give two distinct endpoint objects with equal
        // arguments.
        return new StatusEndpoint("", "", SerialHelpers.DEFAULT, "https://status-host.example", "/status.json", false, false, true, EndpointMode.DEFAULT, false, "");
    }
}
