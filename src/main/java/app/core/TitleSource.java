package app.core;

/**
 * Source of a title (a plain string value, ...); the members carry their own data.
 */
public interface TitleSource {
}
