/*
 * Stateless ValidationError with no members, used through its single shared INSTANCE.
 */
package app.core;

public final class EmptyCallback4 implements ValidationError {
    public static final EmptyCallback4 INSTANCE = new EmptyCallback4();
}
