/*
 * Shows a non-cancelable popup dialog that reports how it was closed through the parent fragment
 * manager's result API. Subclasses call onExit, onContinue or onNeutralClick, and each of these
 * goes through dismissWithResult. That method posts a bundle under a key derived from the request
 * key and the result, then dismisses. setRequestKey should be called before any of these, because
 * the posted key depends on it.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.xslots.client.R
import kotlin.math.min

internal abstract class BaseDemoDialog : BaseDialogFragment() {
    /**
     * Read by dismissWithResult when it builds the result key, so it must be set through
     * setRequestKey before the dialog closes.
     */
    private var requestKey by Properties(key = "BaseDemoDialog.REQUEST_KEY")

    final override fun applyWindowLayout() {
        val context = requireContext()
        val popupWidth = context.resources.getDimensionPixelSize(R.dimen.popup_width)

        // Takes the shorter screen side so the width also fits in landscape, and caps it at
        // popup_width. For example, a 1080 px short side with a 900 px popup_width gives 900.
        val screenWidth = min(
            context.resources.displayMetrics.run { min(heightPixels, widthPixels) },
            popupWidth
        )
        // Subtracts a space_32 margin on each side from that capped width.
        val width = screenWidth - context.resources.getDimensionPixelSize(R.dimen.space_32) * 2

        dialog?.window?.apply {
            setLayout(width, WRAP_CONTENT)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.background_round_content_background_new))
        }
    }

    fun onExit() {
        // Exit closes the dialog with NEGATIVE, continue with POSITIVE.
        dismissWithResult(DialogResult.NEGATIVE)
    }

    fun onContinue() {
        dismissWithResult(DialogResult.POSITIVE)
    }

    fun dismissWithResult(result: DialogResult) {
        // A listener must register under the same combination of request key and result name for
        // every result it wants to receive.
        parentFragmentManager.setFragmentResult(HashCombiner.combine(requestKey, result.name), createResultBundle(result))
        dismiss()
    }

    open fun createResultBundle(result: DialogResult): Bundle = BundleUtils.bundleOf(result.name to true)

    open fun onNeutralClick() {
        dismissWithResult(DialogResult.NEUTRAL)
    }

    fun setRequestKey(requestKey: String) {
        this.requestKey = requestKey
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Together with isCancelableOnTouchOutside returning false, back presses and outside taps
        // do not close the dialog.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun isCancelableOnTouchOutside(): Boolean = false
}
