/*
 * Two shared PrefixType constants, each built with its name and 2.
 */
package app.core;

public abstract class TaskStates {
    public static final PrefixType REMOVED_TASK = new PrefixType("REMOVED_TASK", 2);

    public static final PrefixType CLOSED_EMPTY = new PrefixType("CLOSED_EMPTY", 2);
}
