/*
 * Holds one eagerly created instance in INSTANCE; the class has no fields.
 */
package app.core;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
