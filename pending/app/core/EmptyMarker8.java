package app.core;

/**
 * Carries no state.
 */
public final class EmptyMarker8 {}
