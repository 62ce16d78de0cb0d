/*
 * Implements CallbackContract while declaring no members or state of its own.
 */
package app.core;

public final class NoOpCallback4 implements CallbackContract {
}
