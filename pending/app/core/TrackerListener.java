/*
 * Subtype of TrackerCallback that adds no members of its own.
 */
package app.core;

public interface TrackerListener extends TrackerCallback {
}
