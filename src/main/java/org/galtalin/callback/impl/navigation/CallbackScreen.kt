package org.galtalin.callback.impl.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import app.core.OrderCallFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The call-back screen (the callback screen factory's `getCallbackScreen`). Its pager `CallOfBackFragment` (order page and
 * history page) waits in pending/, so the screen opens its order page, [OrderCallFragment], itself.
 */
class CallbackScreen(private val params: CallbackScreenParams) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) =
        OrderCallFragment().apply { arguments = bundleOf("SHOW_NAV_BAR" to params.showNavBar) }
}
