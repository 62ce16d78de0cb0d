package app.core

/**
 * The common type of InfoMessage (written from them: the members they override).
 */
interface SnackbarMessage {
    val message: String
    val snackbarType: SnackbarType
}
