/*
 * Stateless shared UiModel instance with no members of its own.
 */
package app.core;

public final class NoOpProvider implements UiModel {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
