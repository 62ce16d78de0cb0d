/*
 * Declares a Kotlin function type that takes four arguments and returns one result.
 */
package app.core;

public interface QuadFunction extends kotlin.Function {
    Object apply(Object first, Object second, Object third, Object fourth);
}
