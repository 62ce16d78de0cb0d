/*
 * Four display priorities, declared from IGNORED through IMMINENT; ordinals follow this order.
 */
package app.core;

public enum DisplayPriority {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    DisplayPriority() {
    }
}
