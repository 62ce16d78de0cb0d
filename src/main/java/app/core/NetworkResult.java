/*
 * Four outcome kinds: one success and three distinct failure categories.
 */
package app.core;

public enum NetworkResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
