package app.core

/**
 * An action that sets a bet button's value, such as SetFastBetButtonValue, sent by the game command
 * view model (`sendEvent`).
 */
abstract class BetValueAction
