/*
 * Contract for anything that can report its source information.
 */
package app.core;

public interface ProviderSource {
    SourceInfo getSource();
}
