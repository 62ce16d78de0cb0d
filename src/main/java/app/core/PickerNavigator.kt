package app.core

import androidx.fragment.app.DialogFragment
import android.os.Bundle

/** The picker sheet's way out: a result goes to the sheet's fragment manager (where its opener listens), and the sheet closes. */
class PickerNavigator(private val sheet: DialogFragment) {
    fun sendResult(requestKey: String, result: Bundle) = sheet.parentFragmentManager.setFragmentResult(requestKey, result)

    fun close() = sheet.dismiss()
}
