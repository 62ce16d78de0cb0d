/*
 * Declares a named Flow type that adds no members of its own.
 */
package app.core;

public interface EventSource extends kotlinx.coroutines.flow.Flow {
}
