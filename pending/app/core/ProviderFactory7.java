/*
 * TrackerProvider that null-checks its four constructor arguments and keeps only a
 * SnapshotDelegate built from the component environment and the clock. Each createTracker call
 * returns a new Tracker, and getSnapshot is delegated to the SnapshotDelegate.
 */
package app.core;

public final class ProviderFactory7 implements TrackerProvider {
    public final SnapshotDelegate delegate;

    public ProviderFactory7(ComponentSource artifactState, Clock2 clock, DeviceInfoProvider deviceInfoProvider, ComponentEnv componentEnv) {
        artifactState.getClass();
        clock.getClass();
        deviceInfoProvider.getClass();
        componentEnv.getClass();
        SnapshotDelegate snapshotDelegate = new SnapshotDelegate(componentEnv, clock);
        this.delegate = snapshotDelegate;
    }

    @Override
    public final Tracker createTracker() {
        return new Tracker();
    }

    @Override
    public final Snapshot getSnapshot() {
        return this.delegate.getSnapshot();
    }
}
