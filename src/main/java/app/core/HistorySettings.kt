package app.core

/**
 * Which history the transaction history screen loads: [BONUSES] loads the player's bonuses, every
 * other kind the money history. (Names and order are a choice; the screen reads only ordinals 2 and 3.)
 */
enum class HistoryType { NONE, PAYMENTS, TRANSACTIONS, BONUSES }

class HistoryConfig(val historyType: HistoryType)

class HistorySettings(val config: HistoryConfig)

/** The history settings as the transaction history screen reads them. */
class HistorySettingsProvider(val settings: HistorySettings)

/** The transaction history screen's start parameters: [filterActive] opens it with the filter panel shown. */
class TransactionHistoryScreenParams(val filterActive: Boolean)
