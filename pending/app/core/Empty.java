/*
 * Provides one shared ContentState instance with no fields of its own.
 */
package app.core;

public final class Empty extends ContentState {
  public static final Empty INSTANCE = new Empty();
}
