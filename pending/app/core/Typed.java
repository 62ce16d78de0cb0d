/*
 * Declares a single accessor that reports an entry's EntryType.
 */
package app.core;

public interface Typed {
    EntryType getType();
}
