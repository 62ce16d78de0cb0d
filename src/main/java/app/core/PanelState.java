/*
 * Lists the four states a panel can take, with no fields or behavior.
 */
package app.core;

public enum PanelState {

    EXPANDED,

    COLLAPSED,

    IDLE_UP,

    IDLE_DOWN,

}
