/*
 * Abstract subclass of MathUtil that declares no members of its own.
 */
package app.core;

public abstract class SimpleBase extends MathUtil {
}
