/*
 * One eagerly created, shared DefaultSingleton instance extending BaseSingleton.
 */
package app.core;

public final class DefaultSingleton extends BaseSingleton {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
