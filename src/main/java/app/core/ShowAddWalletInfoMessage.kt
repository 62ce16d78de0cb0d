/*
 * An accounts-limit event with a message text, flagged as an error or not.
 */
package app.core

data class ShowAddWalletInfoMessage(
    val message: String,
    val isError: Boolean
) : AccountsLimitEvent
