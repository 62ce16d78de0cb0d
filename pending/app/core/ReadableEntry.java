package app.core;

/**
 * Adds nothing to EntryContract.
 */
public interface ReadableEntry extends EntryContract {}
