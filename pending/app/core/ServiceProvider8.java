/*
 * Declares accessors for settings, navigator, storage, logger and dispatchers.
 */
package app.core;

public interface ServiceProvider8 {
    ResourceHolder4 getSettings();
    Placeholder4 getNavigator();
    StorageProvider getStorage();
    DynamicRangeCompat getLogger();
    DispatcherProvider getDispatchers();
}
