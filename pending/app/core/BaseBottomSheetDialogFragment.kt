/*
 * Hosts a subclass's content binding inside a shared parent layout that has an optional title and
 * subtitle, tints the sheet background, pads the sheet for the navigation bar and exposes the
 * sheet's BottomSheetBehavior. The lifecycle drives it: onCreate turns showsDialog off until
 * onStart turns it back on, onCreateView nests the content root in the parent container, and
 * onViewCreated wires touch, insets, text and tint. The behavior and the sheet view are cached in
 * fields, and onDestroyView clears both along with the touch listener.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

abstract class BaseBottomSheetDialogFragment<V : ViewBinding> : BottomSheetDialogFragment() {

    private var bottomSheetView: View? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Set to true by the sheet touch listener on every ACTION_DOWN.
     */
    private var isSheetTouched = false

    val parentBinding: BaseBottomSheetDialogLayoutBinding by dialogViewBinding(BaseBottomSheetDialogLayoutBinding::bind)
    private val binding get() = parentBinding

    /**
     * Current fragment binding
     */
    abstract val contentBinding: V

    /**
     * @return Id of the view that receives the sheet background
     */
    abstract val backgroundViewId: Int

    /**
     * @return Current tint color
     */
    abstract val tintColor: Int

    /** @return Current sheet title */
    open val titleText: String
        get() = ""

    /** @return Current sheet subtitle */
    open val subtitleText: String
        get() = ""

    open fun onScreenCreated() = Unit
    open fun onScreenResumed() = Unit

    fun expandSheet() {
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    val draggable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subclass hook runs before showsDialog is changed and before super.onCreate.
        onScreenCreated()
        showsDialog = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both roots are detached first so that a rebuilt view can reuse the same binding
        // instances, because addView throws IllegalStateException for a child that already has a
        // parent.
        removeViewFromParent(binding.root)
        removeViewFromParent(contentBinding.root)
        binding.container.addView(contentBinding.root)

        bindFragmentListener(this) { }

        return binding.root
    }

    private fun removeViewFromParent(view: View) {
        (view.parent as? ViewGroup)?.let { it.removeView(view) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener and the cached references so the destroyed sheet view is not kept
        // alive.
        bottomSheetView?.setOnTouchListener(null)
        bottomSheetView = null
        bottomSheetBehavior = null
    }

    override fun onStart() {
        super.onStart()
        showsDialog = true
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
        // Window appearance is applied only when both the activity window and the dialog window
        // exist.
        activity?.window?.let { activityWindow ->
            requireDialog().window?.let { dialogWindow ->
                applyWindowAppearance(dialogWindow, activityWindow)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogFactory(this, requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: ${javaClass.name}")

        val currentView = requireView()
        // Walks up from the fragment root to the nearest ancestor with the container id, and gets
        // null when no ancestor has it.
        val bottomSheet = findContainerView(requireView())

        if (bottomSheet != null) {
            // The listener goes on the fragment view's parent and returns false, so touches still
            // reach the sheet.
            bottomSheetView = (this.view?.parent as? View)
            bottomSheetView?.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> isSheetTouched = true
                }
                false
            }
            // The empty listener makes the root clickable, so taps on it are consumed there.
            binding.root.setOnClickListener { }

            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { _, insets ->
                if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).let {
                        currentView.updatePadding(bottom = it.bottom)
                    }
                }
                insets
            }
        }

        // An empty text leaves the view at its layout-defined visibility.
        if (subtitleText.isNotEmpty()) {
            binding.subtitle.text = subtitleText
            binding.subtitle.visibility = View.VISIBLE
        }
        if (titleText.isNotEmpty()) {
            binding.title.text = titleText
            binding.title.visibility = View.VISIBLE
        }

        // Runs only when the dialog has the background view and the drawable resolves, and it also
        // tints the parent root's existing background.
        dialog?.findViewById<View>(backgroundViewId)?.apply {
            this.background = ResourceDrawables.getDrawable(
                R.drawable.bg_bottom_sheet,
                requireContext()
            )?.apply {
                setTintColor(requireContext(), tintColor)
                binding.root.background.setTintColor(requireContext(), tintColor)
            }
        }
    }

    /**
     * Looks up the design_bottom_sheet frame once and caches its behavior; a null result is not
     * cached, so later calls try again.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        if (bottomSheetBehavior === null) {
            bottomSheetBehavior =
                (dialog ?: return null).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let {
                        BottomSheetBehavior.from(it)
                    }
        }

        return bottomSheetBehavior
    }

    companion object {
        /** Walks up the view tree to the view with the container id. */
        @JvmStatic
        fun findContainerView(v: View): View? = when {
            // The match is checked from the given view upward, so a view that itself has the
            // container id is returned at once; reaching a view whose parent is not a View gives
            // null.
            v.parent is View && v.id != R.id.container -> findContainerView(v.parent as View)
            v.id == R.id.container -> v
            else -> null
        }
    }
}
