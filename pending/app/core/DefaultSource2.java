/*
 * Shared DEFAULT instance of a BaseSource subclass that adds no members.
 */
package app.core;

public final class DefaultSource2 extends BaseSource {
    public static final DefaultSource2 DEFAULT = new DefaultSource2();
}
