/*
 * Event carrying an AccountInfo that is typed as both EmptyMarker10 and DialogEvent2.
 */
package app.core

data class ShowChangeBalanceDialog(val balance: AccountInfo) : EmptyMarker10, DialogEvent2
