/*
 * Combines StatusCallback and SecondaryCallback into one type, adding no members.
 */
package app.core;

public interface ExtendedCallback extends StatusCallback, SecondaryCallback {
}
