/*
 * Exposes the single DefaultConstants.INSTANCE as DEFAULT for any type that implements or names
 * this interface.
 */
package app.core;

public interface Constants {
    public static final DefaultConstants DEFAULT= DefaultConstants.INSTANCE;
}
