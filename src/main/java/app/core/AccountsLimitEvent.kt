package app.core

/**
 * The common type of ShowAccountsLimitEvent, ShowAddWalletInfoMessage, UpdateSelectedCurrency (written from them: they only name it as their parent).
 */
interface AccountsLimitEvent
