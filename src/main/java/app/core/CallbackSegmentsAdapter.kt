package app.core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The call-back pager's pages (no file held it; written from [CallOfBackFragment], the tab order of
 * `CallbackSegmentsViewModel`): 0 ordering a call, 1 the call-back history; each page gets the pager's nav bar choice.
 */
class CallbackSegmentsAdapter(fragment: Fragment, private val showNavBar: Boolean) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        (if (position == 1) CallbackHistoryFragment() else OrderCallFragment()).apply { arguments = bundleOf("SHOW_NAV_BAR" to showNavBar) }
}
