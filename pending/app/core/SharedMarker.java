/*
 * Interface that extends CompletionSink and adds no members of its own.
 */
package app.core;

public interface SharedMarker extends CompletionSink {
}
