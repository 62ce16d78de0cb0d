/*
 * Declares no members of its own and only extends ResultEvent, so any implementer is also a
 * ResultEvent.
 */
package app.core;

public interface ExtendedMarker extends ResultEvent {
}
