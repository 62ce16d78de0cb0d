package org.galtalin.callback.impl.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import app.core.CallbackHistoryFragment
import app.core.OrderCallFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The call-back screen (the callback screen factory's `getCallbackScreen`). Its pager `CallOfBackFragment` (order page and
 * history page) waits in pending/, so the screen opens the page [initialPage] names itself (as the pager's
 * `newInstance(initialPage)`): 0 the order page [OrderCallFragment], 1 the history page [CallbackHistoryFragment].
 */
class CallbackScreen(private val params: CallbackScreenParams, private val initialPage: Int = 0) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) =
        (if (initialPage == 1) CallbackHistoryFragment() else OrderCallFragment()).apply { arguments = bundleOf("SHOW_NAV_BAR" to params.showNavBar) }
}
