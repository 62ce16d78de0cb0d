/*
 * Describes a navigation target that builds the new-place confirmation fragment for a given screen
 * type.
 */
package org.galtalin.login.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ConfirmationNewPlaceFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType

internal class ConfirmationNewPlaceScreen(val screenType: ConfirmationNewPlaceScreenType) :
    FragmentScreen {

    /**
     * The factory argument is not used; the fragment is built directly and gets screenType before
     * it is returned.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = ConfirmationNewPlaceFragment().also {
        it.screenType = screenType
    }

    /**
     * With Cicerone, true makes the navigator replace the container's fragment instead of adding
     * on top of it.
     */
    override val clearContainer: Boolean
        get() = true
}
