/*
 * One shared instance of an AbstractEventBase subclass that adds no members.
 */
package app.core;

public final class NoOpStrategy extends AbstractEventBase {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();
}
