package app.core

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlinx.coroutines.MainScope

/** A transient bar holding the app's own snackbar view in [parent]. */
class SnackbarWrapper(parent: ViewGroup, content: View, callback: com.google.android.material.snackbar.ContentViewCallback) :
    BaseTransientBottomBar<SnackbarWrapper>(parent.context, parent, content, callback) {

    companion object {
        val scope = MainScope()

        /** The snackbar shown last; a newer one closes it. */
        var current: SnackbarWrapper? = null
    }
}

/** Makes [wrapper] the only snackbar on screen. */
class SnackbarWrapperJob(private val wrapper: SnackbarWrapper) {
    fun run() {
        val previous = SnackbarWrapper.current
        if (previous !== wrapper) previous?.dismiss()
        SnackbarWrapper.current = wrapper
    }
}

/** Runs [onDismissed] once the snackbar has gone. */
class SnackbarCallback(private val onDismissed: () -> Unit) :
    BaseTransientBottomBar.BaseCallback<SnackbarWrapper>() {
    override fun onDismissed(transientBottomBar: SnackbarWrapper, event: Int) {
        if (SnackbarWrapper.current === transientBottomBar) SnackbarWrapper.current = null
        onDismissed()
    }
}
