/*
 * Forwards each AppComponent13 getter to whatever the stored provider returns. It calls
 * provider.invoke() afresh on every getter instead of once at construction, so each result depends
 * entirely on what the provider hands back at that moment.
 */
package app.core;

public final class LazyProviderDelegate implements AppComponent13 {
  /**
   * Invoked and cast to AppComponent13 inside every getter. If the provider returns an object of
   * any other type, that getter throws ClassCastException.
   */
  public final ComponentProvider provider;

  public LazyProviderDelegate(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final AppConfig getConfig() {
    AppConfig config;
    config = ((AppComponent13) provider.invoke()).getConfig();
    return config;
  }

  @Override
  public final PreferencesStore getPreferences() {
    PreferencesStore preferences;
    preferences = ((AppComponent13) provider.invoke()).getPreferences();
    return preferences;
  }

  @Override
  public final SecretLibSettingsRepository getSecretLibSettingsRepository() {
    SecretLibSettingsRepository secretLibSettingsRepository;
    secretLibSettingsRepository = ((AppComponent13) provider.invoke()).getSecretLibSettingsRepository();
    return secretLibSettingsRepository;
  }

  @Override
  public final ServiceProvider getServiceProvider() {
    ServiceProvider serviceProvider;
    serviceProvider = ((AppComponent13) provider.invoke()).getServiceProvider();
    return serviceProvider;
  }
}
