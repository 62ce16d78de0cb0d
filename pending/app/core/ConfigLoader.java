/*
 * Loads the session configuration through the cached loader, passing the debug settings' geo-check
 * flag and the currently selected server environment. loadConfig follows the suspend convention:
 * the continuation is forwarded, and the caller gets either the result or the suspension marker.
 */
package app.core;

public final class ConfigLoader {
    public final CachedSessionLoader repository;
    public final ComponentSource sessionProvider;

    public ConfigLoader(CachedSessionLoader xor8Repository,
                        ComponentSource baseConfigValuesProvider) {
        this.repository = xor8Repository;
        this.sessionProvider = baseConfigValuesProvider;
    }

    public final Object loadConfig(kotlin.coroutines.Continuation continuationBase) {
        // The provider must be a DebugSettingsImpl; any other ComponentSource fails here with
        // ClassCastException.
        DebugSettingsImpl debugSettings = (DebugSettingsImpl) this.sessionProvider;
        boolean geoCheckEnabled = debugSettings.isGeoCheckEnabled();
        return this.repository.load(
            geoCheckEnabled,
            (ServerEnvironment) debugSettings.environment.state.getValue(),
            continuationBase
        );
    }
}
