/*
 * Holds one shared default ItemSet constructed with 0.
 */
package app.core;

public abstract class Defaults {
    public static final ItemSet DEFAULT = new ItemSet(0);
}
