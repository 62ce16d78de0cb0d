/*
 * Base fragment that fixes the hook order for subclasses: onAttachHook runs right after attach.
 * onViewCreated applies the app theme to the activity, installs an insets listener, then calls
 * onViewReady and onDataBound in that order. Each resume reapplies the status-bar style, by
 * default from backgroundAttr. On start, nav-bar visibility comes from shouldShowNavBar and is
 * written to the activity state only under the ancestor check below.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.xslots.client.R
import kotlinx.coroutines.flow.update
import org.melvorix.slots.presentation.main.ApplicationActivity

abstract class BaseFragment2(layoutId: Int) : Fragment(layoutId) {

    private val statusBarColorAttr = android.R.attr.statusBarColor
    @AttrRes
    open val backgroundAttr = R.attr.uikitBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("onCreate", "Current screen: ${this::class.java.name}")
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachHook()
    }

    protected open fun onAttachHook() {}

    override fun onResume() {
        super.onResume()
        applyStatusBarStyle()
    }

    override fun onStart() {
        super.onStart()

        val visible = shouldShowNavBar()

        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<BaseFragment2>()
            .forEach { _ -> }

        // Nav-bar visibility is only pushed when some ancestor is a TournamentsFragment (named by
        // class while that fragment waits in pending/).
        if (generateSequence(parentFragment) { it.parentFragment }.any { it.javaClass.name == "app.core.TournamentsFragment" }) {
            val activity = activity as? ApplicationActivity
            if (activity != null) {
                // copy changes only visible and keeps the other fields of the nav-bar state.
                activity.navBarHolder.state.update { it.copy(visible = visible) }
            }
        }
    }

    open fun shouldShowNavBar(): Boolean {
        // True by default only for screens implementing NavBarScreen; subclasses may override.
        return this is NavBarScreen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setLoadingOrTheme()
        setupInsets()
        onViewReady(savedInstanceState)
        onDataBound()
    }

    private fun setLoadingOrTheme() {
        requireActivity().setTheme(appTheme(requireContext()))
    }

    protected open fun setupInsets() {
        // The listener returns the insets unchanged, so no padding is applied here; subclasses
        // override it to consume them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets -> insets }
    }
    // default empty
    protected open fun onViewReady(savedInstanceState: Bundle?) {}
    protected open fun onDataBound() {}
    protected open fun applyStatusBarStyle() {
        activity?.window?.updateStatusBar(colorAttr = backgroundAttr, targetAttr = statusBarColorAttr)
    }
}
