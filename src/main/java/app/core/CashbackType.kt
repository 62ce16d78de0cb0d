package app.core

/** Which cashback the player takes: the profile's `whichCashback` flag. */
enum class CashbackType { FIRST, SECOND }
