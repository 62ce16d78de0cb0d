/*
 * Holds three shared PrefixType constants named NULL, UNINITIALIZED and DONE. All three are built
 * with the same second argument, 2.
 */
package app.core;

public abstract class SentinelStates {
    public static final PrefixType NULL_STATE = new PrefixType("NULL", 2);
    public static final PrefixType UNINITIALIZED_STATE = new PrefixType("UNINITIALIZED", 2);
    public static final PrefixType DONE_STATE = new PrefixType("DONE", 2);
}
