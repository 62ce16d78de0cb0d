/*
 * Declares three statuses, SELECTED, ERROR and DEFAULT, in that order.
 */
package app.core;

public enum FieldStatus {
    SELECTED,
    ERROR,
    DEFAULT
}
