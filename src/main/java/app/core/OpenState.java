/*
 * Two-value state, either Opened or Closed.
 */
package app.core;

public enum OpenState {
    Opened,
    Closed
}
