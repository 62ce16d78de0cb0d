/*
 * Three constants naming moves between items and placeholders.
 */
package app.core;

public enum PlaceholderMove {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
