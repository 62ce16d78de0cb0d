/*
 * Names four bonus kinds; ALL is declared first, so its ordinal is 0.
 */
package app.core;

public enum BonusType {
    ALL,
    FREE_BET,
    DOUBLE_BONUS,
    RETURN_HALF
}
