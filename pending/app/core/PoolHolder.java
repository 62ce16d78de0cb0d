package app.core;

/**
 * Pairs a screen source with an object pool of capacity 8.
 */
public final class PoolHolder {
    public final ObjectPool pool;
    public final ScreenSource source;

    public PoolHolder(ScreenSource screenSource) {
        this.source = screenSource;
        this.pool = new ObjectPool(8);
    }
}
