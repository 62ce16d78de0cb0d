/*
 * Five autospin modes; reordering the constants changes their ordinal() values.
 */
package app.core;

public enum AutospinMode {
    AUTOSPIN_ENDLESS,
    AUTOSPIN_5,
    AUTOSPIN_10,
    AUTOSPIN_25,
    AUTOSPIN_50;
}
