/*
 * Carries a message text for the screen to show.
 */
package app.core

data class ShowMessage(val message: String) : ScreenMessage
