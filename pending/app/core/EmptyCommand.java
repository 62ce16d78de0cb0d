package app.core;

/**
 * Stateless command; share INSTANCE instead of creating new objects.
 */
public final class EmptyCommand implements EmptyCommandBase {
    public static final EmptyCommand INSTANCE = new EmptyCommand();
}
