package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.xslots.client.R

/** Asks to allow notifications; answers under its tag (a negative answer carries the negative key). */
class NotificationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.request_notification_permission_slots)
            .setPositiveButton(R.string.yes_slots) { _, _ -> parentFragmentManager.setFragmentResult(tag!!, Bundle()) }
            .setNegativeButton(R.string.no_slots) { _, _ ->
                parentFragmentManager.setFragmentResult(tag!!, bundleOf("NEGATIVE_CLICK_REQUEST_KEY" to true))
            }
            .create()
    }
}

/** Tells what is new in this version. */
class WhatsNewDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.whats_new_slots)
            .setMessage(R.string.default_whats_new_update_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
