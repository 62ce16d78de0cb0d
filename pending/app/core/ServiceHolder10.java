/*
 * Pairs a RoomDatabase with an ObjectPool that is created with the argument 11 for each holder.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class ServiceHolder10 {
    
    public final ObjectPool cache;

    public final RoomDatabase service;

    public ServiceHolder10(RoomDatabase screenSource) {
        this.service = screenSource;
        this.cache = new ObjectPool(11);
    }
}
