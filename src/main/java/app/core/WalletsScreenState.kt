package app.core

/**
 * The state of the wallets screen, such as Content5 (the wallet items and whether a wallet may be
 * added); they only name it as their parent.
 */
abstract class WalletsScreenState
