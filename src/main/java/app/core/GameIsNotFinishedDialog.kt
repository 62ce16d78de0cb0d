/*
 * Two-button dialog whose buttons each send a fragment result under the dialog's request key and
 * then dismiss. One uses the exit key and the other the continue key, and each result carries
 * whether the check box is ticked.
 */
package app.core

import android.content.DialogInterface

class GameIsNotFinishedDialog : AlertDialogFragment() {

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }

    override fun onFirstClick() {
        // A missing view or checker counts as unchecked.
        parentFragmentManager.setFragmentResult(
            dialogFields.requestKey.orEmpty(
            ), BundleFactory.bundleOf(
                "GameIsNotFinishedDialog.RESULT_KEY_EXIT" to (dialogView?.getChecker()?.isChecked == true)
            )
        )
        dismiss()
    }

    override fun onSecondaryClick() {
        parentFragmentManager.setFragmentResult(
            dialogFields.requestKey.orEmpty(
            ), BundleFactory.bundleOf(
                "GameIsNotFinishedDialog.RESULT_KEY_CONTINUE" to (dialogView?.getChecker()?.isChecked == true)
            )
        )
        dismiss()
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
