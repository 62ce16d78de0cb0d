/*
 * Navigation screen that builds an AppUpdateFragment, hands it the AppUpdateScreenParams and
 * replaces the container's content.
 */
package org.galtalin.app_update.impl.navigation

import app.core.AppUpdateFragment
import androidx.fragment.app.FragmentFactory
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams

class AppUpdateScreen(
    private val params: AppUpdateScreenParams,
) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The params are stored in the fragment's arguments, so they survive fragment recreation.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return AppUpdateFragment().apply {
            // Inside apply a bare params resolves to the fragment's own property, so the label is
            // needed to read this screen's params.
            params = this@AppUpdateScreen.params
        }
    }

    override val clearContainer: Boolean
        get() = true
}
