/*
 * Alert dialog whose secondary button posts a fragment result under the stored request key,
 * mapping that key to the stored id, then dismisses. The first button only dismisses.
 */
package app.core

import androidx.core.os.bundleOf

class RequestResultFragment() : AlertDialogFragment() {

    private val requestKey: String by BundleString(EXTRA_REQUEST_KEY)
    private val id: String by BundleString(EXTRA_ID)

    override fun onSecondaryClick() {
        super.onSecondaryClick()
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to id))
        dismiss()
    }

    override fun onFirstClick() {
        super.onFirstClick()
        dismiss()
    }

    companion object {
        private const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        private const val EXTRA_ID = "EXTRA_ID"

        operator fun invoke(
            requestKey: String,
            id: String,
        ): RequestResultFragment = RequestResultFragment().apply {
            // Both strings go in the arguments bundle so they survive recreation through the
            // no-argument constructor.
            arguments = bundleOf(
                EXTRA_REQUEST_KEY to requestKey,
                EXTRA_ID to id
            )
        }
    }
}
