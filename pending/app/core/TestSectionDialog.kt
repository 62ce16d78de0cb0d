/*
 * Bottom sheet dialog fragment whose layout binding comes from TestSectionBinder and which tints a
 * background view. After the base T runs, it sets S0 on the bottom sheet behavior when one exists.
 * Each time the screen resumes, it wires the submit button to dismiss the dialog and moves focus
 * to the input field.
 */
package app.core

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R

class TestSectionDialog : BaseBottomSheetDialogFragment<DialogTestSectionProdBinding>() {

    override val binding: DialogTestSectionProdBinding by viewBinding(TestSectionBinder)

    private var requestKey: String by StateHandle("USER_PASS_REQUEST_KEY", 24)

    override val tintColor: Int
        get() = R.attr.taskBottomSheetBackground

    override val backgroundViewId: Int
        get() = R.id.parent

    override fun T() {
        super.T()
        val behavior: BottomSheetBehavior<*>? = bottomSheetBehavior
        if (behavior != null) {
            behavior.S0 = true
        }
    }

    override fun onScreenResumed() {
        val dialog: Dialog? = p0()

        // The dialog is read once on resume; if it is null, the click does nothing.
        binding.submitButton.setViewDebouncedClickListener {
            dialog?.dismiss()
        }

        // Focus in touch mode must be enabled for requestFocus to succeed while the device is in
        // touch mode.
        binding.inputField.isFocusableInTouchMode = true
        binding.inputField.requestFocus()
    }

    companion object {
        val TAG: String = TestSectionDialog::class.java.simpleName
    }
}
