/*
 * Declares the two account kinds, GAME and DEPOSIT, and one shared static object.
 */
package app.core;

public enum AccountType {
    GAME,
    DEPOSIT;

    public static final CompanionImpl TYPE_MAP = new CompanionImpl(21);
}
