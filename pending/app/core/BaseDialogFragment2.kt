/*
 * Builds a Material alert dialog around a subclass's optional view binding and button text
 * resources, then wires its behaviour through the fragment lifecycle. onCreateDialog computes a
 * width once and creates the dialog. onStart runs after the dialog is shown, so the buttons exist;
 * it fetches them, sets their margins and installs click handlers. onResume applies the window
 * width and a transparent background, and wraps the window callback. onCreate, onStart, onResume
 * and onDestroyView are final, so subclasses customise through the open properties and hooks. The
 * width lives in the companion object and is shared by every subclass.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xslots.client.R
import kotlin.math.min

abstract class BaseDialogFragment2 : ProxySettingsDialogFragment() {

    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    private var firstLayout = true

    private val dismissCallbacks = ProviderFactory5(24)

    /**
     * Zero means unset: both onCreateDialog and onStart skip the positive button when this stays
     * 0.
     */
    @get:StringRes
    protected open val positiveButtonTextRes: Int = 0

    @get:StringRes
    protected open val negativeButtonTextRes: Int = 0

    /**
     * Тема
     */
    @get:StyleRes
    protected open val themeOverlay = R.style.ThemeOverlay_AppTheme_MaterialAlertDialog


    final override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("onCreate", "Current screen: ${this.javaClass.name}")
        super.onCreate(savedInstanceState)
    }


    /**
     * A View can have only one parent, so the binding root is detached here; otherwise, reusing
     * that root in a new dialog would throw when it is added again.
     */
    final override fun onDestroyView() {
        if (getViewBinding() != null)
            (getViewBinding()?.root?.parent as? ViewGroup)?.removeView(getViewBinding()?.root)
        super.onDestroyView()
    }


    /**
     * Runs on every resume and reads the dialogWidth that onCreateDialog computed earlier; an
     * override that skips super loses both the width and the transparent background.
     */
    open fun applyWindowLayout() {
        dialog?.let { dialog ->

            dialog.window?.apply {
                setLayout(
                    dialogWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        }
    }


    final override fun onStart() {
        // Buttons exist only once the AlertDialog is shown, which super.onStart of a
        // DialogFragment does, so it runs before these lookups.
        super.onStart()
        positiveButton = getDialogButton(AlertDialog.BUTTON_POSITIVE)
        negativeButton = getDialogButton(AlertDialog.BUTTON_NEGATIVE)
        getDialogButton(AlertDialog.BUTTON_NEUTRAL)

        // One LayoutParams instance is shared by both buttons and adds a space_8 left margin only.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(resources.getDimensionPixelSize(R.dimen.space_8), 0, 0, 0) }

        if (positiveButtonTextRes != 0) {
            positiveButton?.layoutParams = layoutParams
            // The subclass hook runs first, then the dialog closes; dismissAllowingStateLoss
            // avoids an exception when the click arrives after the state is saved.
            positiveButton?.onClick {
                onPositiveButtonClick()
                dismissAllowingStateLoss()
            }
        }

        if (negativeButtonTextRes != 0) {
            negativeButton?.layoutParams = layoutParams
            negativeButton?.onClick {
                onNegativeButtonClick()
                dismissAllowingStateLoss()
            }
        }

        onSetupViews()

        if (firstLayout) {
            firstLayout = false
        }

        // onCancelled is wired only when touch-outside cancelling is enabled; otherwise this class
        // never calls it.
        if (isCancelableOnTouchOutside())
            dialog?.setOnCancelListener {
                onCancelled()
            }
    }

    final override fun onResume() {
        super.onResume()
        //use for setting base window params
        applyWindowLayout()

        // Wraps the existing window callback to intercept key events; a callback that is
        // already wrapped is left as it is on later resumes.
        dialog
            ?.window
            ?.callback
            ?.takeIf { it !is WindowCallbackWrapper }
            ?.let {
                dialog
                    ?.window
                    ?.callback =
                    WindowCallbackWrapper(it, 0)
            }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Computed only while not positive, so the first dialog's screen sets the width for all
        // later dialogs, including after rotation. Example: a 1080x2340 screen, popup_width 960
        // and space_8 24 give min(min(2340, 1080), 960) - 48 = 912.
        if (dialogWidth <= 0) {
            val maxDisplayWidth = context.resources.getDimensionPixelSize(R.dimen.popup_width)
            dialogWidth = min(
                min(
                    context.resources.displayMetrics.heightPixels,
                    context.resources.displayMetrics.widthPixels
                ),
                maxDisplayWidth
            ) - 2 * context.resources.getDimensionPixelSize(R.dimen.space_8)
        }
        val builder = MaterialAlertDialogBuilder(requireContext(), themeOverlay)
        builder.c()
        if (getViewBinding() != null) builder.d(getViewBinding()?.root)
        if (positiveButtonTextRes != 0) builder.b(positiveButtonTextRes)
        if (negativeButtonTextRes != 0) {
            builder.a(negativeButtonTextRes)
        }
        val lessonAlertDialog = builder.create()
        // Uses the same flag that decides in onStart whether onCancelled is wired.
        lessonAlertDialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        return lessonAlertDialog
    }


    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }


    protected open fun onCancelled() {}


    protected open fun onPositiveButtonClick() {}

    protected open fun onNegativeButtonClick() {}

    protected open fun getViewBinding(): ViewBinding? = null


    /**
     * Returns null when there is no dialog yet, the dialog isn't an AlertDialog, or which is not
     * one of the three button constants.
     */
    private fun getDialogButton(which: Int): Button? {
        dialog?.let {
            (it as? AlertDialog)?.let { alertDialog ->
                return when (which) {
                    AlertDialog.BUTTON_POSITIVE -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    AlertDialog.BUTTON_NEGATIVE -> alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    AlertDialog.BUTTON_NEUTRAL -> alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    else -> null
                }
            }
        }

        return null
    }

    /**
     * Never null: without a binding, each call returns a new empty FrameLayout.
     */
    override fun getView(): View {
        return getViewBinding()?.root ?: FrameLayout(requireContext())
    }

    protected open fun onSetupViews() = Unit

    protected open fun isCancelableOnTouchOutside() = true


    companion object {
        /**
         * A mutable process-wide value; 0 means not yet computed.
         */
        var dialogWidth = 0
    }
}
