/*
 * Provides a shared EMPTY instance whose wrapped value is a new plain Object.
 */
package app.core;

public final class EmptyState extends Holder3 {

    public static final EmptyState EMPTY = new EmptyState(new Object());

    public EmptyState(Object input) {
        super(input);
    }
}
