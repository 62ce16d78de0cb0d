/*
 * Checked exception with no fields or message; its type alone carries the meaning.
 */
package app.core;

public final class ExpiredSessionException extends Exception {
}
