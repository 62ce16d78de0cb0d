package app.core;

/**
 * Marker for what a game card view renders: a content card or a loading placeholder (PlaceholderNv); the views tell
 * them apart by type.
 */
public interface GameCardItem {
}
