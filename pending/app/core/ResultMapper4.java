/*
 * Single-method contract that maps a CoroutineUtils input to an untyped result object.
 */
package app.core;

public interface ResultMapper4 {
   Object map(CoroutineUtils input);
}
