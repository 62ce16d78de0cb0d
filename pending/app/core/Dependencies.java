/*
 * Bundles the core config, state, device info provider and dispatcher provider into one holder.
 */
package app.core;

public final class Dependencies {
    public final CoreConfig config;
    public final CoreState state;
    public final DeviceInfoProvider repository;
    public final DispatcherProvider dispatcher;

    public Dependencies(CoreConfig config, CoreState state, DeviceInfoProvider deviceInfoProvider, DispatcherProvider appScope) {
        // Each getClass call throws NullPointerException on a null argument, so no field is ever
        // null.
        config.getClass();
        state.getClass();
        deviceInfoProvider.getClass();
        appScope.getClass();
        this.config = config;
        this.state = state;
        this.repository = deviceInfoProvider;
        this.dispatcher = appScope;
    }
}
