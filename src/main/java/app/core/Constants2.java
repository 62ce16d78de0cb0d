/*
 * Holds one shared `FontCache`, created with 15, as `EMPTY`.
 */
package app.core;

public abstract class Constants2 {
    public static final FontCache EMPTY = new FontCache(15);
}
