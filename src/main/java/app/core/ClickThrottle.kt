package app.core

/** How long a view ignores further clicks after one it has handled. */
enum class ClickThrottle(val millis: Long) {
    INTERVAL_100(100L),
    INTERVAL_400(400L),
    INTERVAL_500(500L),
    INTERVAL_600(600L),
    INTERVAL_1000(1000L),
    INTERVAL_2000(2000L)
}
