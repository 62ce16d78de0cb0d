package app.core

/**
 * The info web page's state (no file held it; the pending `ScreenState.java` is another class): [loading] while its
 * address has not yet been handed to the web view.
 */
data class ScreenState(val loading: Boolean)
