/*
 * Implements ItemRef without adding any members or state of its own.
 */
package app.core;

public final class DefaultDelegate implements ItemRef {
}
