/*
 * Static holder for a shared concurrent map and a lock object.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap(16);
    public static final Object lock = new Object();
}
