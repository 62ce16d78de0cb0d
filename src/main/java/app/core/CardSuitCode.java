/*
 * Card suits and two colours, each with a fixed integer code from 0 to 5.
 */
package app.core;

public enum CardSuitCode {
    SPADES(0),
    CLUBS(1),
    DIAMONDS(2),
    HEARTS(3),
    BLACK(4),
    RED(5);

    public final int code;

    CardSuitCode(int code) {
        this.code = code;
    }
}
