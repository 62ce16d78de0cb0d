package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment

/** Fragment helpers that callers name by their file class. */
object ResultUnwrapKt {
    /** Puts [text] on the clipboard under [label] and tells the user so with [message]. */
    @JvmStatic
    fun copyTextToClipboard(fragment: Fragment, snackbarManager: SnackbarLauncher, label: String, text: String, message: String) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        snackbarManager.showSnackbar(SnackbarModel(SnackbarType.INFO, message), fragment)
    }
}
