package org.galtalin.support.impl.navigation

import androidx.fragment.app.FragmentFactory
import app.core.SupportMenuFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.support.api.navigation.SupportMenuScreenParams

/** The support menu (the support screen factory's `getSupportMenuScreen`), opened with [params]. */
class SupportMenuScreen(private val params: SupportMenuScreenParams) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = SupportMenuFragment.create(params)
}
