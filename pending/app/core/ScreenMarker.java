/*
 * Adds no members to ResultMapper3, so any type implementing it is simply a ResultMapper3.
 */
package app.core;

public interface ScreenMarker extends ResultMapper3 {
}
