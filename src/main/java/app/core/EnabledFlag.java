/*
 * An immutable Marker23 value carrying a single enabled boolean.
 */
package app.core;

public final class EnabledFlag implements Marker23 {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
