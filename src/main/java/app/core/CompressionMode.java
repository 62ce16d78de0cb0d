/*
 * Defines three shared compression modes, each identified by a label that toString returns.
 * Without an equals override, comparison is by reference, so a new CompressionMode("COMPRESSED")
 * does not equal COMPRESSED.
 */
package app.core;

public final class CompressionMode {
    public static final CompressionMode COMPRESSED = new CompressionMode("COMPRESSED");
    public static final CompressionMode UNCOMPRESSED = new CompressionMode("UNCOMPRESSED");
    public static final CompressionMode LEGACY_UNCOMPRESSED = new CompressionMode("LEGACY_UNCOMPRESSED");
    public final String label;

    public CompressionMode(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
