package app.core

/** Whether the navigation bar's search field shows, and whether the keyboard comes with it. */
enum class SearchFieldState { SHOW, SHOW_WITH_KEYBOARD }
