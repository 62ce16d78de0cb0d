/*
 * Defines three kinds of cell; declaration order fixes their ordinals 0 to 2.
 */
package app.core;

public enum CellType {
    HEADER,
    DEFAULT,
    REF
}
