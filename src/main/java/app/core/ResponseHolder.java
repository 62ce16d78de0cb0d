/*
 * Mutable holder for a single BonusDataModel value, null until set.
 */
package app.core;

public final class ResponseHolder {
    public BonusDataModel value;
}
