/*
 * Callback3 implementation that adds no methods; callers share the single INSTANCE.
 */
package app.core;

public final class EmptyCallback implements Callback3 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
