/*
 * Marks a Kotlin function type and adds no members of its own.
 */
package app.core;

public interface MarkerInterface2 extends kotlin.Function {
}
