/*
 * An enum with a single constant and an empty constructor.
 */
package app.core;

public enum MessengerType {
    TELEGRAM;

    MessengerType() {
    }
}
