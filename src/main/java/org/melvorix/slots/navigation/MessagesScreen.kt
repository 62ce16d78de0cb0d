/*
 * Describes the messages destination: createFragment builds a new MessagesFragment each time, and
 * since clearContainer is true the navigator swaps it in place of the container's current content.
 */
package org.melvorix.slots.navigation

import app.core.MessagesFragment
import app.core.ScreenKeys
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MessagesScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MessagesFragment()
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
