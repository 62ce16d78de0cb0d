package app.core

/** Where the user came to a casino screen from. */
enum class CasinoCategory {
    CATALOG,
    SLOTS_AND_LIVECASINO,
    LIVE_CASINO,
    SEARCH,
    FAVOURITES,
    GAMES_BONUS,
    GAMES_BONUS_IN_GAME,
    DEEP_LINK,
    PUSH,
}
