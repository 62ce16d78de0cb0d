package app.core

/**
 * Holds a message and whether the exit button is enabled.
 */
public data class TimeIsEndStateModel(val message: String, val isExitButtonEnable: Boolean)
