package app.core

/** What a bet may be placed with besides money; [NOTHING] is a plain bet. */
enum class BetAvailability {
    NOTHING,
    FREE_BET,
    DOUBLE_BONUS,
    RETURN_HALF,
    FREE_SPIN,
    SPECIAL_BONUS,
}
