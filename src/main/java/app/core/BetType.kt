package app.core

/**
 * A bet slot of a web game's bet panel: the three fast-bet buttons (FIRST, SECOND, THIRD), each
 * with its own limit, and the free bet.
 */
enum class BetType {
    FIRST,
    SECOND,
    THIRD,
    FREE_BET,
}
