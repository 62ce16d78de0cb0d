package com.evvelio.wallet.presentation.model

/**
 * The bonus account a wallet shows: the slots account, or a games account with its game's name (read by
 * `BonusAccountMapper` for the account's description).
 */
sealed class BonusAccountUiModel {

    object Slots : BonusAccountUiModel()

    data class Games(@JvmField val game: String) : BonusAccountUiModel()
}
