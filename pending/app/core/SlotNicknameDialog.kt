/*
 * Bottom-sheet dialog that asks for a nickname and hands it to the parent fragment manager under
 * requestKey. On start the sheet is expanded. On resume the input takes focus and the soft
 * keyboard is requested after 500 ms. The confirm button is enabled only while the input holds
 * text. Cancelling sends a separate result under requestKey plus "SECOND".
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import com.xslots.client.R

class SlotNicknameDialog() : BaseBottomSheetDialogFragment<InputPasswordBinding>() {

    private var requestKey: String by BundleStringDelegate("SLOT_NICKNAME_DIALOG_REQUEST_KEY")
    private val binding: InputPasswordBinding by ViewBindingDelegates.viewBinding(this, NicknameBindingInflater)

    /**
     * Sets requestKey to the same string the delegate uses as its name, so both results use that
     * fixed key.
     */
    constructor(mask: Int) : this() {
        requestKey = "SLOT_NICKNAME_DIALOG_REQUEST_KEY"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setDialogStyle(R.style.WalletMoneyDialog)
    }

    override fun onResume() {
        super.onResume()
        getContentBinding().nicknameInput.requestFocus()
        val context = requireContext()
        val editText = getContentBinding().nicknameInput
        // Opens the keyboard once the dialog has settled on screen
        Handler(Looper.getMainLooper()).postDelayed({
            context.getSystemService(InputMethodManager::class.java)?.showSoftInput(editText, 0)
        }, 500L)
    }

    override fun onStart() {
        super.onStart()
        getBottomSheetBehavior()?.S0 = true
        expandSheet()
    }

    override fun onScreenResumed() {
        EventHandler.setOnClick(getContentBinding().confirmButton) {
            val result = getContentBinding().nicknameInput.text.toString()
            // The entered text goes out with requestKey as both the result key and the bundle key,
            // and then the dialog closes.
            parentFragmentManager.setFragmentResult(
                requestKey,
                BundleFactory.bundleOf(Pair(requestKey, result))
            )
            dismiss()
        }
        getContentBinding().nicknameInput.addTextChangedListener {
            getContentBinding().confirmButton.isEnabled = !it.isNullOrEmpty()
        }
        // Disabled at first, since the text watcher only fires on later edits.
        getContentBinding().confirmButton.isEnabled = false
    }

    override fun getBackgroundViewId() = R.id.parent

    override fun getSubtitleText() = getString(R.string.nick_dialog_title)

    override fun getContentBinding(): InputPasswordBinding = binding

    override fun onCancel(di: DialogInterface) {
        // An empty requestKey sends nothing. Otherwise the listener for requestKey plus "SECOND"
        // gets SECOND set to true, and dismiss runs either way.
        if (requestKey.isNotEmpty()) parentFragmentManager.setFragmentResult(
            requestKey + "SECOND",
            BundleFactory.bundleOf(Pair("SECOND", true))
        )
        dismiss()
    }

    override fun getTintColor() = R.attr.uikitBackgroundContent
    companion object {
        val TAG: String = SlotNicknameDialog::class.java.simpleName
    }

}
