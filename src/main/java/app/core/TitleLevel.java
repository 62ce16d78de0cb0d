/*
 * Lists three title levels whose ordinals follow declaration order, from TITLE at 0 to SUB_TITLE
 * at 2.
 */
package app.core;

public enum TitleLevel {
    TITLE,
    PRE_TITLE,
    SUB_TITLE
}
