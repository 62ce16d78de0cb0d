/*
 * One shared AbstractEventBase with no fields of its own, reached through INSTANCE.
 */
package app.core;

public final class EmptyState2 extends AbstractEventBase {
    public static final EmptyState2 INSTANCE;
    static {
        INSTANCE = new EmptyState2();
    }
}
