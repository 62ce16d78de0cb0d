/*
 * Kotlin function type that takes three untyped arguments and returns an untyped result.
 */
package app.core;

public interface TriFunction extends kotlin.Function {
   Object get(Object first, Object second, Object third);
}
