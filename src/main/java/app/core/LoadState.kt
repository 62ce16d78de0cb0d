package app.core

/** Load progress of a screen section. */
enum class LoadState { DEFAULT, LOADING, SUCCESS, ERROR, EMPTY }
