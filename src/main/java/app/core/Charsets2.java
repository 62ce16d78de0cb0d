/*
 * Holds a zero NONE constant. Loading the class reads the names of six standard charsets and
 * discards them.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public abstract class Charsets2 {
    public static final int NONE = 0;

    static {
        StandardCharsets.ISO_8859_1.name();
        StandardCharsets.US_ASCII.name();
        StandardCharsets.UTF_16.name();
        StandardCharsets.UTF_16BE.name();
        StandardCharsets.UTF_16LE.name();
        StandardCharsets.UTF_8.name();
    }
}
