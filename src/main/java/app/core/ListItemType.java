/*
 * Seven kinds of list row: empty, top and bottom dividers, simple, level, progress and title.
 */
package app.core;

public enum ListItemType {
    EMPTY,
    DIVIDER_TOP,
    DIVIDER_BOTTOM,
    SIMPLE,
    LEVEL,
    PROGRESS,
    TITLE;

    ListItemType(){};
}
