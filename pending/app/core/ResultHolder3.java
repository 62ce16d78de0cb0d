package app.core;

/**
 * Adds nothing to ResultBase; it exists only as a separate type.
 */
public final class ResultHolder3 extends ResultBase {}
