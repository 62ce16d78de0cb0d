/*
 * Returns the remote config. It prefers the copy already held in ConfigStore, and otherwise parses
 * the section for the server type chosen in debug settings. If that read fails with
 * FileNotFoundException or MalformedConfigException, it downloads a fresh payload, loads it into
 * the store, caches it under MAIN keyed by the current AppInfo, and then parses MAIN instead.
 */
package app.core;

import java.io.FileNotFoundException;

public final class CachedConfigLoader {
    public final ComponentSource source;
    public final ConfigStore store;

    public CachedConfigLoader(ConfigStore configStore, ComponentSource componentSource) {
        componentSource.getClass();
        configStore.getClass();
        this.source = componentSource;
        this.store = configStore;
    }

    public final RemoteConfigModel loadConfig() {
        // The source is cast to DebugSettingsImpl, so any other ComponentSource throws
        // ClassCastException here.
        SectionType serverType = ((DebugSettingsImpl) this.source).getServerType();
        ConfigStore configStore = this.store;
        configStore.getClass();
        try {
            RemoteConfigModel remoteConfigModel = configStore.config;
            if (remoteConfigModel == null) {
                return configStore.parse(configStore.fetch(serverType));
            }
            return remoteConfigModel;
        } catch (Exception e) {
            // Exceptions of any other type propagate unchanged.
            if (!(e instanceof FileNotFoundException) && !(e instanceof MalformedConfigException)) {
                throw e;
            }
            // fall back to the main section when the stored config is missing or unreadable
            EncryptedPayload payload = configStore.fetcher.download();
            SectionType sectionType = SectionType.MAIN;
            configStore.load(payload, sectionType);
            configStore.cacheStore.save(payload, AppInfo.current().toString(), sectionType);
            return configStore.parse(configStore.fetch(sectionType));
        }
    }
}
