package app.core

/** What the cashback card shows: a wait, the pay-out button, or nothing to pay. */
enum class CashbackState { TIMER, CAN_PAY_OUT, NO_MONEY }
