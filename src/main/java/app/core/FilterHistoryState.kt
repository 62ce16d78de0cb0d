package app.core

/** Whether the history screen's filter panel is shown. */
enum class FilterHistoryState { ACTIVE, INACTIVE }
