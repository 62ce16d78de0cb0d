/*
 * Stateless SimpleCallback exposed through one shared instance.
 */
package app.core;

public final class NoOpCallback2 implements SimpleCallback {
    public static final NoOpCallback2 instance = new NoOpCallback2();
}
