/*
 * Exposes app configuration, preferences, library settings repository and service provider.
 */
package app.core;

public interface AppComponent13 {
    AppConfig getConfig();
    AppPreferences getPreferences();
    SecretLibSettingsRepository getSecretLibSettingsRepository();
    ServiceProvider getServiceProvider();
}
