/*
 * One shared instance of an AbstractEventBase subclass that adds no members.
 */
package app.core;

public final class NoOpDefaults extends AbstractEventBase {
    public static final NoOpDefaults instance = new NoOpDefaults();
}
