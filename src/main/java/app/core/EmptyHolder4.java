/*
 * Final class with no members or state; its instances carry no data.
 */
package app.core;

public final class EmptyHolder4 {}
