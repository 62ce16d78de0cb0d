package app.core;

/**
 * Marker interface that adds no members to FilterSource.
 */
public interface ScreenMarker2 extends FilterSource {}
