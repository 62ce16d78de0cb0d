/*
 * Enumerates three regions, with no fields or behavior beyond the constants.
 */
package app.core;

public enum UralRegion {
    URAL_PLUS,
    URAL_MINUS,
    OTHER;
}
