package app.core

/**
 * The period the authenticator history is filtered by. By ordinal, as `StatisticsViewModel` reads
 * it: 0 all time, 1 the last seven days, 2 the last month, otherwise the stored start/end range.
 */
enum class NotificationPeriod {
    ALL_TIME,
    LAST_WEEK,
    LAST_MONTH,
    CUSTOM,
}
