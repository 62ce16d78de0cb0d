/*
 * A checked exception with no members beyond those Exception provides.
 */
package app.core;

public final class ActionException extends Exception {
}
