/*
 * Holds one ViewTextHelper, created at class initialization and shared through a static field.
 */
package app.core;

public final class SingletonHolder3 {
    public static final ViewTextHelper instance = new ViewTextHelper();
}
