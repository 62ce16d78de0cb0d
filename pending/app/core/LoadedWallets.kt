/*
 * Wraps a loaded wallet list and prints it as Loaded(wallets=...).
 */
package app.core

data class LoadedWallets(val wallets: List<WalletListItem>) {

   override fun toString(): String = "Loaded(wallets=$wallets)"
}
