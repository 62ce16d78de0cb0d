/*
 * Contract for producing a value from a SavedStateHandle passed in by the caller.
 */
package app.core;

public interface Handler2 {
    Object handle(androidx.lifecycle.SavedStateHandle savedStateStore);
}
