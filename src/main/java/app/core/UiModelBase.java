package app.core;

/**
 * List item model of a screen (empty state, section header, ...); the members carry their own data.
 */
public abstract class UiModelBase {
}
