/*
 * Single-method interface whose value() returns a String.
 */
package app.core;

public interface ValueProvider {
   String value();
}
