/*
 * Alert dialog that reports its secondary button to the parent fragment manager as a result under
 * the key from its arguments. The result bundle maps that same key to true, while the first button
 * dismisses without posting any result.
 */
package app.core

internal const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"

@Suppress("DEPRECATION")
class RequestResultDialog : AlertDialogFragment() {

    private val requestKey: String by BundleString(EXTRA_REQUEST_KEY, 24)

    override fun onSecondaryClick() {
        super.onSecondaryClick()

        // The result is posted before dismiss, and the key serves both as the result key and as
        // the bundle entry name.
        parentFragmentManager.setFragmentResult(requestKey, BundleFactory.bundleOf(requestKey to true))

        dismiss()
    }

    override fun onFirstClick() {
        super.onFirstClick()

        dismiss()
    }

    companion object
}
