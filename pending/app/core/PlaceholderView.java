/*
 * Declares nothing of its own; all behaviour comes from ItemBase.
 */
package app.core;

public final class PlaceholderView extends ItemBase {
}
