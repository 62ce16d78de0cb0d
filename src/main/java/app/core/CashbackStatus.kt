package app.core

/**
 * A VIP cashback level, in the order of the levels `CashbackFlowAction` maps to them.
 */
enum class CashbackStatus {
    COPPER,
    BRONZE,
    SILVER,
    GOLD,
    RUBY,
    SAPPHIRE,
    BRILLIANT,
    VIP,
    UNKNOWN,
}
