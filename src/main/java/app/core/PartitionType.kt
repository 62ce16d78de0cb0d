package app.core

/** The lobby part a game is opened from. */
enum class PartitionType {
    HOME,
    HOME_SLOTS,
    SLOTS,
    LIVE_CASINO,
    SEARCH,
    FILTER,
    FAVOURITES,
    BONUS,
    MESSAGES,
    UNKNOWN,
}
