/*
 * Lists three compression modes; their declaration order fixes each ordinal.
 */
package app.core;

public enum CompressionMode2 {
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED;

    private CompressionMode2() {
    }
}
