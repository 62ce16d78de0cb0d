/*
 * Mutable pair of a HeldItem and an int, with no behaviour of its own.
 */
package app.core;

public final class ObjectIntHolder {
	public HeldItem value;
	public int number;
}
