/*
 * Event with no data; share INSTANCE instead of creating new objects.
 */
package app.core;

public final class DefaultEmptyState extends AbstractEventBase {
    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();
}
