/*
 * Reads the holder's current wallet snapshot and copies its three parts into a new WalletEntry on
 * every call; nothing is cached between calls.
 */
package app.core;

public final class SnapshotProvider {
    public final StateHolder stateHolder;

    public SnapshotProvider(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    public final WalletEntry getSnapshot() {
        WalletData snapshot = this.stateHolder.state.snapshot;
        return new WalletEntry(snapshot.first, snapshot.second, snapshot.third);
    }
}
