package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.xslots.client.R

/**
 * Screen with a pager of callback segments and a Compose tab row above it; tab clicks move the
 * pager and pager swipes reselect the tab.
 * Reduced built copy (the whole first-commit file waits in pending/app/core/CallbackFragment.kt): left out are the
 * view model and its graph, the Compose tab row (a Material tab row over the same two segments stands in), the loader,
 * the window-adjust hooks and the animated item id; see the README.
 */
class CallOfBackFragment : BaseFragment2(R.layout.fragment_callback) {

    val binding: FragmentCallbackBinding by ViewBindingDelegates.viewBinding(this, FragmentCallbackBinding::bind)

    /**
     * Backed by the fragment arguments, so the value survives recreation; newInstance writes it
     * before the fragment is attached.
     */
    private var showNavBarArg by BundleBoolean(SHOW_NAV_BAR)

    private var initialPage by BundleInt(INITIAL_PAGE)

    override fun shouldShowNavBar(): Boolean = showNavBarArg

    /**
     * Consumes no insets but clears all padding each time they are applied, so the layout draws
     * edge to edge.
     */
    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            requireView().setPadding(0, 0, 0, 0)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            backButton.setOnClickListener { FragmentUtils.findRouter(this@CallOfBackFragment).exit() }

            viewPager.adapter = CallbackSegmentsAdapter(
                fragment = this@CallOfBackFragment,
                showNavBar = showNavBarArg
            )
            // Keeps one page on each side alive, so switching between neighbouring segments does
            // not recreate their fragments.
            viewPager.offscreenPageLimit = 1
            viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    listTabLayout.run {
                        // Only reselects when the tab row's selected position differs from the page,
                        // which avoids feeding a selection back into a tab that is already in
                        // sync.
                        if (selectedTabPosition != position) {
                            selectTab(getTabAt(position))
                        }
                    }
                }
            })

            // The segments' tabs, as CallbackSegmentsViewModel orders them: call, history.
            TabLayoutMediator(listTabLayout, viewPager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.callback_segment_title_call else R.string.callback_segment_title_history)
            }.attach()

            // Applied after the adapter is set and without smooth scroll, so the screen opens
            // directly on the requested page.
            viewPager.setCurrentItem(initialPage, false)
        }
    }

    companion object {
        private const val SHOW_NAV_BAR = "SHOW_NAV_BAR"
        private const val INITIAL_PAGE = "INITIAL_PAGE"

        fun newInstance(
            initialPage: Int,
            showBottomNavBar: Boolean = true
        ) =
            CallOfBackFragment().apply {
                this.initialPage = initialPage
                this.showNavBarArg = showBottomNavBar
            }
    }

}
