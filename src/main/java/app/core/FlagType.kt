package app.core

/** The flag a game card shows. */
enum class FlagType {
    NEW,
    BEST,
    FREE
}
