/*
 * Adds no members to ItemRef; it only gives such items a narrower type.
 */
package app.core;

public interface Navigable extends ItemRef {
}
