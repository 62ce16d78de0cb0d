/*
 * Shows an alert dialog whose content view is picked by the alertStyle argument and filled from
 * dialogFields. Clicks on its three buttons go through overridable handlers into sendResult, which
 * posts a fragment result to the parent fragment manager and dismisses. onCreateDialog builds the
 * view and fills in a default lottie animation. onResume styles the window and wraps its callback,
 * onConfigurationChanged reapplies the width, and onStart calls onInitialized as a hook for
 * subclasses.
 */
package app.core

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import kotlin.math.roundToInt
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

abstract class AlertDialogFragment : ProxySettingsDialogFragment() {
    protected var dialogView: DialogView2? = null
    /**
     * Reassigned in onCreateDialog when no lottie animation is set; the button and checkbox
     * handlers read its requestKey.
     */
    var dialogFields: DialogFields by ParcelableArgument(9)
    private val alertStyle: String by BundleString("TMP_ALERT_STYLE")
    /**
     * True until the first onResume that finds a dialog, so only that resume uses the enter
     * animation style.
     */
    private var isEnterAnimation: Boolean = true

    open fun onSecondaryClick() {
        sendResult(DialogButtonType.SECOND)
    }

    open fun onThirdClick() {
        sendResult(DialogButtonType.THIRD)
    }

    open fun onFirstClick() {
        sendResult(DialogButtonType.FIRST)
    }

    open fun onInitialized() {}

    /**
     * Subclasses reach this through the three click handlers unless they override them.
     */
    fun sendResult(dialogVariant: DialogButtonType) {
        val requestKey = this.dialogFields.requestKey

        // With no request key no result is posted, but the dialog still closes.
        if (!requestKey.isNullOrEmpty()) {
            val bundle = BundleFactory.bundleOf(dialogVariant.name to true)
            // The key combines requestKey with the button name, and the bundle maps that name to
            // true; pressing the second button posts SECOND mapped to true.
            val resultKey = HashCombiner.combine(this.dialogFields.requestKey, dialogVariant.name)

            parentFragmentManager.setFragmentResult(resultKey, bundle)
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("onCreate", "Current screen: " + javaClass.name)
    }

    final override fun onDestroyView() {
        val view = dialogView as View?
        if (view != null) {
            // The current dialogView is hidden before the base class tears the view down.
            ViewUtils.hide(view)
        }
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()

        onInitialized()
    }

    final override fun onResume() {
        super.onResume()

        dialog?.run {
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawableResource(R.drawable.rounded_background_20_content)
            // Later resumes of the same fragment get the exit animation style because the flag is
            // cleared just below.
            val animationRes =
                if (isEnterAnimation) R.style.Widget_Dialog_AlertDialogAnimation
                else R.style.Widget_Dialog_AlertDialogExitAnimation
            window?.setWindowAnimations(animationRes)
            isEnterAnimation = false
            window?.decorView?.elevation = 1F
            setCanceledOnTouchOutside(false)
            // Touches outside never cancel the dialog, while cancelling otherwise follows
            // dialogFields.cancelable.
            isCancelable = this@AlertDialogFragment.dialogFields.cancelable
            window?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        // The existing window callback is wrapped instead of replaced, so its behaviour still
        // runs; a callback already wrapped is left as it is on later resumes.
        dialog?.window?.callback?.takeIf { it !is WindowCallbackWrapper }?.let { callback ->
            dialog?.window?.callback = WindowCallbackWrapper(callback, 1)
        }
    }

    val dialogWidth: Int
        get() {
            // Converts the window width from pixels to dp and uses size_400 at 600 dp or more,
            // else size_288; a 1080 px window at density 2.625 is about 411 dp, so size_288 is
            // used.
            val bounds = requireActivity().windowManager.currentWindowMetrics.bounds
            val isTablet = (bounds.width() / resources.displayMetrics.density).roundToInt() >= 600
            val width = if (isTablet) R.dimen.size_400 else R.dimen.size_288
            return resources.getDimensionPixelSize(width)
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A lottieAnimation of 0 means none was given, so one is picked from alertType and
        // dialogFields is replaced with a copy carrying it.
        if (this.dialogFields.lottieAnimation == 0) {
            val lottie = when (this.dialogFields.alertType) {
                DialogType.INFO -> R.raw.info_lottie_info_opt
                DialogType.WARNING -> R.raw.info_lottie_warning_opt
                DialogType.SUCCESS -> R.raw.info_lottie_accept_opt
            }
            dialogFields = this.dialogFields.copy(lottieAnimation = lottie)
        }

        // Any earlier dialogView is hidden before a new one replaces it.
        val view = dialogView as View?
        if (view != null) {
            ViewUtils.hide(view)
        }

        // Style names not listed fall back to ConfirmDialogView, and both custom and
        // customWithLottie use DialogView.
        dialogView = when (alertStyle) {
            "custom" -> DialogView(requireContext())
            "native" -> ConfirmDialogView(requireContext())
            "customWithLottie" -> DialogView(requireContext())
            else -> ConfirmDialogView(requireContext())
        }.apply {
            setModel(this@AlertDialogFragment.dialogFields)

            positiveButton.tag = "topButton"
            positiveButton.onClick { onFirstClick() }

            negativeButton.tag = "middleButton"
            negativeButton.onClick { onSecondaryClick() }

            neutralButton.onClick { onThirdClick() }

            // The checkbox posts its state under requestKey joined to the CHECK_BOX name by string
            // concatenation, unlike the combined key in sendResult, and it does not dismiss.
            checker.setOnCheckedChangeListener { _, isCheck -> dialogFields.requestKey?.let { parentFragmentManager.setFragmentResult(it + DialogButtonType.CHECK_BOX.name, BundleFactory.bundleOf(DialogButtonType.CHECK_BOX.name to isCheck)) } }
        }

        (dialogView as View?)?.run {
            id = R.id.alertDialogRoot
            tag = TAG
            // The root gets a fixed id and the class TAG before becoming the dialog's content.
            dialog.setContentView(this@run)
        }

        return dialog
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // Only the width is reapplied on rotation.
        super.onConfigurationChanged(newConfig)

        // Set dialog width when onConfigurationChanged
        dialog?.window?.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Holds the simple name of AlertDialogFragment itself, so every subclass shares this
         * value.
         */
        val TAG: String = AlertDialogFragment::class.java.simpleName
    }
}
