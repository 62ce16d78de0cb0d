/*
 * Offers a shared INSTANCE of an AppComponentHolder subclass that adds no members.
 */
package app.core;

public final class EmptyCollector extends AppComponentHolder {
    public static final EmptyCollector INSTANCE = new EmptyCollector();
}
