package app.core

/** The snackbar's trailing control: none, a close icon, or a text button. */
sealed interface SnackbarAction

object NoSnackbarAction : SnackbarAction

object SnackbarCancelAction : SnackbarAction

class ButtonSnackbarAction(val text: String, val onClick: () -> Unit) : SnackbarAction
