/*
 * Marker interface over the Kotlin function type that declares no members of its own.
 */
package app.core;

public interface Lifecycled extends kotlin.Function {
}
