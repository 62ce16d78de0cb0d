/*
 * Lists three error states, with NO_ERROR declared first as ordinal 0.
 */
package app.core;

public enum ErrorKind {
    NO_ERROR,
    CONTENT_ERROR,
    CONTENT_EMPTY_ERROR
}
