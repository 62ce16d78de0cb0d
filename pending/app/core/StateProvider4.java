/*
 * Abstract EventMarker whose subclasses supply the current ColorPalette through getState.
 */
package app.core;

public abstract class StateProvider4 implements EventMarker {
    public abstract ColorPalette getState();
}
