/*
 * Base bottom sheet that puts a subclass's content binding into a shared layout with a loader,
 * then sets up the sheet behavior, rounded top corners, dismissal on outside touch and bottom
 * insets. The hooks run in a fixed order: onInitArguments in onCreate, createContentBinding in
 * onCreateView, then setupOutsideTouch, onSetupInsets, onBindViews and onViewReady in
 * onViewCreated. onResume caps the sheet width on tablets and copies the activity's status and
 * navigation bar colors onto the dialog window. onDestroyView clears the behavior and the outside
 * touch listener.
 */
package app.core

import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

abstract class BaseBottomSheetDialogFragment2<V : ViewBinding> : BottomSheetDialogFragment() {

    open fun onViewReady() = Unit

    private var isInteractionBlocked: Boolean = false
    /**
     * Fixed at true, so a down touch outside the content always dismisses the sheet.
     */
    private val isDismissible: Boolean = true

    protected var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Inflated once per fragment instance and reused when the view is recreated, which is why
     * onCreateView first detaches its root from any old parent.
     */
    private val baseBinding by lazy(LazyThreadSafetyMode.NONE) { BottomSheetBaseBinding.inflate(layoutInflater) }
    /** The sheet's own views around the content: its header and default title (`SecretQuestionPresenter` fills them). */
    protected val bottomSheetBinding get() = baseBinding

    private val onBackPressedCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = dismiss()
        }
    }

    private var outsideTouchView: View? = null

    open fun onInitArguments() = Unit
    open fun onBindViews() = Unit
    open fun onSetupInsets() = Unit

    abstract fun createContentBinding(): V

    fun setLoaderVisible(visible: Boolean) {
        baseBinding.loader.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitArguments()
        Log.i("onCreate", "Current screen: ${javaClass.name}")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (baseBinding.root.parent as? ViewGroup)?.removeView(baseBinding.root)
        // Clearing first keeps a second onCreateView from leaving the old content view next to the
        // new one.
        with(baseBinding.contentContainer) {
            removeAllViews()
            addView(createContentBinding().root)
        }
        return baseBinding.root
    }

    final override fun onDestroyView() {
        bottomSheetBehavior = null
        outsideTouchView?.setOnTouchListener(null)
        outsideTouchView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only on tablets the sheet width is capped to the size_512 dimension; nothing changes
        // while the behavior is still null.
        if (requireContext().resources.getBoolean(R.bool.isTablet)) {
            bottomSheetBehavior?.let { bottomSheetBehavior ->
                bottomSheetBehavior.maxWidth = resources.getDimension(R.dimen.size_512).toInt()
            }
        }
        setStatusBarColor()
    }

    private fun setStatusBarColor() {
        // Runs only when attached to an activity that has a window; requireDialog throws if the
        // fragment has no dialog.
        activity?.window?.let { window ->
            requireDialog().window?.let {
                it.statusBarColor = window.statusBarColor
                it.navigationBarColor = window.navigationBarColor
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // design_bottom_sheet is the Material dialog's sheet frame; its behavior is kept here for
        // the tablet width cap and for subclasses.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.also {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        view.clipToOutline = true

        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val corner = resources.getDimension(R.dimen.appCornerRadiusMain)
                // Extending the rectangle one corner radius below the view rounds only the top
                // corners; with a 16px radius on a 400px view the outline runs to 416, so the
                // bottom rounding falls outside the view.
                outline.setRoundRect(0, 0, view.width, view.height + corner.toInt(), corner)
            }
        }

        setupOutsideTouch()

        onSetupInsets()

        onBindViews()

        onViewReady()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), theme)

    open fun setupOutsideTouch() {
        val rootView = requireView()
        // Touch handling and insets are set only when the view or one of its ancestors has the
        // container id; otherwise only the click listener below is set.
        val containerView = findContainerView(rootView)

        if (containerView != null) {
            // The view's direct parent is treated as the outside area that receives these touches.
            outsideTouchView = view?.parent as? View

            outsideTouchView?.setOnTouchListener { _, event ->
                if (event.eventTime - event.downTime > ViewConfiguration.getTapTimeout() || event.actionMasked != MotionEvent.ACTION_MOVE) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (isDismissible) {
                            // Dismissing with state loss allowed avoids an exception when the
                            // touch comes after the fragment state was saved.
                            dismissAllowingStateLoss()
                            return@setOnTouchListener true
                        }
                    }
                } else {
                    requireView().dispatchTouchEvent(event)
                }

                // Returning false leaves every event other than a dismissing DOWN unconsumed for
                // the parent's normal handling.
                false
            }

            // The content keeps clear of the navigation bar and the keyboard.
            ViewCompat.setOnApplyWindowInsetsListener(containerView) { _, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
                // Only the bottom padding is replaced, with the bottom of the combined navigation
                // bar and keyboard insets; the other sides keep their values.
                rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, bottom)
                // The insets are returned as they came in, so they still reach the container's
                // children.
                insets
            }
        }

        // Clicks on the content are taken here, so they do not reach the outside area.
        rootView.setOnClickListener { }
    }

    companion object {
        /**
         * Checks the view itself first, then walks up through its parents until one has
         * R.id.container, returning null at the top of the hierarchy.
         */
        private fun findContainerView(view: View): View? {
            return when {
                view.id == R.id.container -> view
                view.parent is View -> findContainerView(requireNotNull(view.parent) as View)
                else -> null
            }
        }
    }
}
