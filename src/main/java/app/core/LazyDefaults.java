/*
 * Single shared ServiceRequest instance that declares no members of its own.
 */
package app.core;

public final class LazyDefaults extends ServiceRequest {
    public static final LazyDefaults INSTANCE = new LazyDefaults();
}
