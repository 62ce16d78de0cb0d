/*
 * Stateless singleton subclass of AbstractEventBase, reached through INSTANCE.
 */
package app.core;

public final class EmptyCoroutineState extends AbstractEventBase {

    public static final EmptyCoroutineState INSTANCE = new EmptyCoroutineState();

}
