/*
 * Keeps one RoomDatabase reference, set at construction and never reassigned.
 */
package app.core;

import androidx.room.RoomDatabase;

/** Holds a {@link RoomDatabase}. */
public final class ScreenSourceHolder {

    public final RoomDatabase service;

    public ScreenSourceHolder(final RoomDatabase service) {
        this.service = service;
    }
}
