/*
 * Bottom-sheet dialog that puts the string held by BundleString under ERROR_MESSAGE_KEY into its
 * message view when binding views.
 */
package app.core

class DataRetrievalErrorDialog : BaseBottomSheetDialogFragment<DialogDataRetrievalErrorBinding>() {

    private val binding by viewBinding(DialogDataRetrievalErrorBinding::bind)

    override fun createContentBinding() = binding

    private var errorMessage by BundleString("ERROR_MESSAGE_KEY")

    override fun onBindViews() {
        binding.message.text = errorMessage
    }

    companion object

}
