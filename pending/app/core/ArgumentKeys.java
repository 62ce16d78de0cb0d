/*
 * Holds one fixed set of five short keys, built once when the class loads.
 */
package app.core;

public abstract class ArgumentKeys {
    public static final KeyOptions keys = KeyOptions.of("nm", "c", "o", "tr", "hd");
}
