package app.core

/** What a caller keeps of a shown snackbar: it can close it and ask whether it is still up. */
open class SnackbarHandle(val wrapper: SnackbarWrapper) {
    fun dismiss() = wrapper.dismiss()

    fun isShown(): Boolean = wrapper.isShownOrQueued
}

/** A snackbar shown inside a dialog's window. */
class DialogSnackbarHandle(wrapper: SnackbarWrapper) : SnackbarHandle(wrapper)
