package org.galtalin.callback.impl.navigation

import androidx.fragment.app.FragmentFactory
import app.core.CallOfBackFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The call-back screen (the callback screen factory's `getCallbackScreen`): the pager [CallOfBackFragment] opened on the
 * page [initialPage] names (0 ordering a call, 1 the call-back history), as its `newInstance(initialPage)` makes it.
 */
class CallbackScreen(private val params: CallbackScreenParams, private val initialPage: Int = 0) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = CallOfBackFragment.newInstance(initialPage, params.showNavBar)
}
