package app.core;

/**
 * Colour option of a component (the fixed primary, secondary, tertiary, accent, success, warning... set).
 */
public interface ColorOption {
}
