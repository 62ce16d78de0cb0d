/*
 * Event carrying the message text for an error dialog.
 */
package app.core

data class ShowErrorDialogCommand(
    val message: String
) : AbstractEventBase()
