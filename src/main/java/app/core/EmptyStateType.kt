package app.core

/** Why a screen shows its empty state: a load error, an empty search, nothing to show, no games. */
enum class EmptyStateType {
    ERROR,
    SEARCH,
    NOTHING,
    GAMES
}
