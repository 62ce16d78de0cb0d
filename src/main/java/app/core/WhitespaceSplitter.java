/*
 * Holds a caller's HashMap and a shared Regex that matches runs of one or more whitespace
 * characters.
 */
package app.core;

import java.util.HashMap;

import kotlin.text.Regex;

public final class WhitespaceSplitter {
    public static final Regex WHITESPACE = new Regex("\\s+");
    public final HashMap entries;

    public WhitespaceSplitter(HashMap entries) {
        this.entries = entries;
    }
}
