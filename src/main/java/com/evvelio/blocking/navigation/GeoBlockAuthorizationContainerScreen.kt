/*
 * Navigation screen that opens the start-up authorization fragment in a cleared container. The
 * fragment is built directly, without using the supplied factory.
 */
package com.evvelio.blocking.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.AppStartAuthorizationFragment
import app.core.ScreenKeys.screenKeyOf
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GeoBlockAuthorizationContainerScreen : FragmentScreen {

    override val screenKey: String
        get() = screenKeyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return AppStartAuthorizationFragment()
    }

    override val clearContainer: Boolean
        get() = true
}
