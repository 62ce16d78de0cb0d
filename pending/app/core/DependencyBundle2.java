/*
 * Immutable holder for a source provider, device info provider, clock and dispatcher provider that
 * are passed together.
 */
package app.core;

public final class DependencyBundle2 {
    public final SourceProvider source;
    public final DeviceInfoProvider config;
    public final Clock2 clock;
    public final DispatcherProvider tracker;

    public DependencyBundle2(SourceProvider source, DeviceInfoProvider config, Clock2 clock, DispatcherProvider tracker) {
        this.source = source;
        this.config = config;
        this.clock = clock;
        this.tracker = tracker;
    }
}
