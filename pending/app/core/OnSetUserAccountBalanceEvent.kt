/*
 * Wraps an AccountBalanceValue as an event implementing ExtendedMarker2.
 */
package app.core

data class OnSetUserAccountBalance(val event: AccountBalanceValue) : ExtendedMarker2
