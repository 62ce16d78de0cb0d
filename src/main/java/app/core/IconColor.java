package app.core;

/**
 * Colour of an icon (a colour resource id, ...); the members carry their own data.
 */
public interface IconColor {
}
