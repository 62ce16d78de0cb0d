/*
 * Wraps a selected Balance as a BaseEntry compared by that balance.
 */
package app.core

data class SelectBalance(
    val balance: Balance
) : BaseEntry()
