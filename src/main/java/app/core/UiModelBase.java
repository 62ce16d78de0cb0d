package app.core;

/**
 * List item model of a screen (empty state, section header, ...); the members carry their own data. The settings list
 * matches its section header among the ListEntry items it draws, so it is a list entry.
 */
public abstract class UiModelBase implements ListEntry {
}
