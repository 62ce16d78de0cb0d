/*
 * Status values for a response, with one shared static ADAPTER instance.
 */
package app.core;

public enum ResponseStatus {
    UNKNOWN,
    WAITING,
    ACCEPTED,
    NO_ANSWER,
    CANCELED_BY_USER,
    CANCELED_BY_OPERATOR;

    public static final DominoBoneCompanion ADAPTER = new DominoBoneCompanion();
}
