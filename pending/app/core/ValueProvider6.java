/*
 * A single-method source of ProvidedValue objects, obtained by calling provide.
 */
package app.core;

public interface ValueProvider6 {
    ProvidedValue provide();
}
