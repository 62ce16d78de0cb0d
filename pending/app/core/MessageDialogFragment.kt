/*
 * Shows a cancelable dialog whose whole content is a ComposeView. The title, message lines and
 * button text are stored through delegates under fixed keys, and the composable content receives
 * both this fragment and the dialog.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView

class MessageDialogFragment() : ProxySettingsDialogFragment() {
    companion object

    var title: String by PropertyDelegate(
        "KEY_TITLE",
        24
    )

    var message: List<String> by CustomTabsLauncher(
        "KEY_MESSAGE",
        11
    )

    var buttonText: String by PropertyDelegate(
        "KEY_BUTTON",
        24
    )

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // The ComposeView uses the dialog's own context and becomes its entire content view.
        val composeView = ComposeView(dialog.context)
        val content =
            TimerContentLambda(
                12,
                this,
                dialog
            )
        composeView.setContent(
            ComposeLambda(
                content,
                true,
                1296586755
            )
        )
        dialog.setContentView(composeView)
        dialog.setCancelable(true)
        return dialog
    }
}
