/*
 * UI event carrying message text and the snackbar type to show it with.
 */
package app.core

data class ShowMessage(
    val message: String,
    val snackbarType: SnackbarType,
) : UiEvent
