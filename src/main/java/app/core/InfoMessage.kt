/*
 * Snackbar message pairing a text with its SnackbarType.
 */
package app.core

data class InfoMessage(
    override val message: String,
    override val snackbarType: SnackbarType,
) : SnackbarMessage
