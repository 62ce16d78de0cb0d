/*
 * A PolicyBase subtype that adds no members of its own.
 */
package app.core;

public interface RetryPolicy extends PolicyBase {
}
