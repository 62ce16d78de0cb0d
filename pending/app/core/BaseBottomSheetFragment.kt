/*
 * Hosts Compose content inside a Material bottom sheet dialog and ties the sheet's behavior,
 * focus, width cap, touch handling, window insets and system bar visibility to the fragment
 * lifecycle. onCreateDialog builds the dialog, onCreateView supplies a ComposeView that renders
 * sheetParams, and onViewCreated then wires the behavior and listeners. The behavior is looked up
 * once through getBehavior and cached in behaviorHolder until onDestroyView clears it.
 * onDestroyView also removes the callbacks and touch listener added in onViewCreated, and hides
 * the activity's system bars if the dialog hid its own.
 */
package app.core

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.window.layout.WindowMetricsCalculator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Caches the behavior that getBehavior finds, so later calls reuse it until onDestroyView sets
     * it back to null.
     */
    val behaviorHolder = BehaviorHolder(this)
    val callbackHolder = BehaviorCallbackHolder(this)

    var coordinatorLayout: CoordinatorLayout? = null
    var touchOverlay: View? = null
    var hasInsets: Boolean = false
    /**
     * Dismisses the dialog once the sheet reaches STATE_HIDDEN, and onDestroyView removes it from
     * the behavior.
     */
    val behaviorCallback: BottomSheetBehavior.BottomSheetCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }
    var isDraggable: Boolean = true
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Read through BooleanArgument under this key, defaulting to false, and set to true the first
     * time onViewCreated checks it.
     */
    private var fullScreenAnimationFix: Boolean by BooleanArgument("FULL_SCREEN_ANIMATION_FIX", false)
    /**
     * Set to true on the first onStart, so that later starts apply the restore animation style
     * instead of the entry one.
     */
    var animationApplied = false
    var windowFlagsApplied: Boolean = false


    companion object {
        @JvmStatic
        fun findContainerView(view: View): View? {
            if (view.id == R.id.container) {
                return view
            }
            else {
                return (view.parent as? View)?.let { findContainerView(it) }
            }
        }

        @JvmStatic
        @Composable
        fun rememberSheetState(): SheetState {
            // The state is created with true only on the first composition and is kept across
            // recompositions.
            return remember { SheetState(true) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: ${this.javaClass.name}")
        val behavior = getBehavior()
        val context = requireContext()
        // The peek height is two thirds of the current window height, so a 2400 px window gives
        // 1600.
        behavior.peekHeight =
            (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.height() * 0.6666667f).toInt()

        // Focus is requested from a later message on the view's queue, after the focusable flags
        // below have been set.
        view.post {
            view.requestFocus()
        }
        view.setFocusable(true)
        view.setFocusableInTouchMode(true)
        // Tracks the previous state so that only a change into STATE_HIDDEN dismisses the dialog
        // and a repeated hidden report does not.
        var lastState = BottomSheetBehavior.STATE_COLLAPSED
        getBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && lastState != BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
                lastState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }.also { sheetCallback = it })

        val sdkInt = Build.VERSION.SDK_INT
        // From API 30 the rotation comes from the context's display, and older versions read it
        // from the deprecated default display.
        val rotation = if (sdkInt >= Build.VERSION_CODES.R) {
            requireContext().display!!.rotation
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.rotation
        }

        // In landscape the height comes from the activity's window metrics, and otherwise it comes
        // from ScreenUtils.
        val screenHeightPx: Int = when (rotation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds.height()
            }

            else -> {
                ScreenUtils.getScreenHeight(requireActivity())
            }
        }

        // Converts pixels to dp, so 2400 px at density 3.0 gives 800 dp. At 600 dp or more the
        // width is capped at 512 dp, and -1 sets no cap.
        val screenHeightDp = (screenHeightPx / Resources.getSystem().displayMetrics.density).toInt()
        // Not null at this point, because getBehavior above has already filled the holder.
        val sheetBehavior = behaviorHolder.behavior as BottomSheetBehavior<*>?
        sheetBehavior?.maxWidth = if (screenHeightDp >= 600) ScreenUtils.dpToPx(512) else -1

        val sheetBehavior2 = getBehavior()

        val container = findContainerView(requireView())

        if (container != null) {
            // The sheet's parent view is the one that getBehavior reads the behavior from, and
            // onDestroyView removes the touch listener set on it here.
            val overlay = this.view?.parent as? View
            touchOverlay = overlay
            overlay?.setOnTouchListener(SheetTouchListener(this, sheetBehavior2))

            val insetsListener = SheetInsetsListener(
                !(sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM),
                this,
                container,
                sheetBehavior2
            )
            ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener)
        }

        // Subclasses run their setup here, after the behavior, touch and insets wiring is in
        // place.
        onSheetViewCreated()

        when (fullScreenAnimationFix) {
            false -> {
                // The flag is set before the check, so the bar hiding below is tried only while
                // the flag still reads false.
                fullScreenAnimationFix = true

                val activityDecorView = requireActivity().window.decorView
                val rootInsets = ViewCompat.getRootWindowInsets(activityDecorView)

                // Runs only when the activity's status bars are hidden. A null insets result skips
                // this, so the dialog does not reveal the bars the activity hides.
                if (rootInsets != null && !rootInsets.isVisible(WindowInsetsCompat.Type.statusBars())) {
                    val dialogWindow = requireDialog().window
                    if (dialogWindow != null) {
                        val controller = WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)

                        controller.hide(WindowInsetsCompat.Type.systemBars())
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                        // Makes onDestroyView hide the activity's system bars again after the
                        // dialog closes.
                        windowFlagsApplied = true
                    }
                }
            }

            else -> {}
        }
    }

    open fun onSheetViewCreated() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return SheetDialog(this, context)
    }

    /**
     * Needs the view to exist, because requireView throws otherwise. BottomSheetBehavior.from
     * throws when the parent view's layout params carry no BottomSheetBehavior.
     */
    fun getBehavior(): BottomSheetBehavior<*> {
        val holder = behaviorHolder
        var behavior = holder.behavior
        if (behavior == null) {
            val parent = holder.fragment.requireView().parent
            behavior = BottomSheetBehavior.from(parent as View)
            holder.behavior = behavior
        }
        return behavior as BottomSheetBehavior<*>
    }

        final override fun onStart() {
            super.onStart()

            if (animationApplied) {
                requireDialog().window?.setWindowAnimations(R.style.ThemeOverlay_AppTheme_BottomSheetDialog_Animation_Restore)
            } else {
                animationApplied = true
                requireDialog().window?.setWindowAnimations(R.style.ThemeOverlay_AppTheme_BottomSheetDialog_Animation)
            }

            // Asks for fresh insets on every start, so the listener set in onViewCreated lays the
            // container out again.
            findContainerView(requireView())?.let {
                ViewCompat.requestApplyInsets(it)
            }
        }

    override fun onResume() {
        super.onResume()
        // Skipped when the fragment has no activity or the dialog has no window.
        val activityWindow = activity?.window
        if (activityWindow != null) {
            val dialogWindow = requireDialog().window
            if (dialogWindow != null) {
                SystemBarsUtils.sync(dialogWindow, activityWindow)
            }
        }
    }

    final override fun onDestroyView() {
        coordinatorLayout = null
        // Runs before the holder is cleared, so the cached behavior is the one the callbacks are
        // removed from.
        val behavior = getBehavior()
        behavior.removeBottomSheetCallback(behaviorCallback)
        sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        sheetCallback = null
        behaviorHolder.behavior = null
        callbackHolder.value = null
        touchOverlay?.setOnTouchListener(null)
        touchOverlay = null
        if (windowFlagsApplied) {
            val window = requireActivity().window
            WindowCompat.getInsetsController(window, window.decorView)
                .hide(WindowInsetsCompat.Type.systemBars())
        }
        super.onDestroyView()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the same 600 dp threshold and 512 dp cap as onViewCreated, but to the new width,
        // and only while a behavior is cached.
        val screenWidthDp = newConfig.screenWidthDp
        val sheetBehavior = behaviorHolder.behavior as BottomSheetBehavior<*>?
        sheetBehavior?.maxWidth = if (screenWidthDp >= 600) ScreenUtils.dpToPx(512) else -1
    }

    @Composable
    abstract fun sheetParams(): SheetParams

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Turning off clipping lets the composed sheet draw outside the view's bounds.
            clipChildren = false
            clipToPadding = false
            setAppContent(this, null) {
                BottomSheetContent(sheetParams())
            }
        }
        return composeView
    }

    @Composable
    fun BottomSheetContent(params: SheetParams) {
        val sheetBehavior = getBehavior()
        val sheetState = params.sheetState

        // Sets the dialog's background dim to 0.4 on every composition of the content.
        requireDialog().window?.setDimAmount(0.4f)

        val enabled = sheetState.enabled
        val hideFriction = remember { mutableFloatStateOf(0.1f) }
        val onPositioned = remember(sheetBehavior) {
            { coordinates: LayoutCoordinates ->
                val height = coordinates.size.height
                // Scales 0.1 by the peek height over the content height, so a peek of 1600 with a
                // height of 2000 gives 0.08. A zero height keeps 0.1 and avoids dividing by zero.
                hideFriction.floatValue = if (height > 0) 0.1f * sheetBehavior.peekHeight / height else 0.1f
            }
        }

        BottomSheetHost(
            Modifier.onGloballyPositioned(onPositioned).testTag("BOTTOM_SHEET_DIALOG"),
            sheetBehavior,
            Build.VERSION.SDK_INT > 29,
            enabled,
            true,
            params.colorRes,
            params.onHidden,
        )
        sheetBehavior.T0 = true
        sheetBehavior.c1 = hideFriction.floatValue
    }
}
