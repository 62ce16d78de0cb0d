package app.core

/** A tournament's status as its screen's chip shows it; the server's status code is the ordinal (0 waiting, 1 active, 2 finished). */
enum class Tab3 {
    WAITING,
    ACTIVE,
    FINISHED,
}
