package app.core

import androidx.fragment.app.FragmentActivity

/** Runs the caller's [onDismiss] when a snackbar closes. */
class SnackbarDismissHandler(
    private val onDismiss: () -> Any?,
    val notifyActivityOnDismiss: Boolean,
    val activity: FragmentActivity,
    val resetOnDismiss: Boolean = false,
) : () -> Any? {
    override fun invoke(): Any? = onDismiss()
}
