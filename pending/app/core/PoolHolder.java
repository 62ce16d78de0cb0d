/*
 * Pairs a Room database with an ObjectPool created with argument 8.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class PoolHolder {
    public final ObjectPool pool;
    public final RoomDatabase source;

    public PoolHolder(RoomDatabase screenSource) {
        this.source = screenSource;
        this.pool = new ObjectPool(8);
    }
}
