package app.core;

/**
 * Supplies a ProvidedValue on demand.
 */
public interface ValueProvider {
    ProvidedValue provide();
}
