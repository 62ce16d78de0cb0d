/*
 * Opens a bonus page as web content: createFragment builds a PersonalDataFragment whose
 * urlDelegate joins a fixed path, the given bonusPath and a fixed query string, then replaces the
 * container.
 */
package org.melvorix.slots.navigation

import app.core.PersonalDataFragment
import app.core.ScreenKeys
import app.core.StringFormatter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PromoWebAggregatorScreen(
    private val bonusPath: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PersonalDataFragment().apply {
            // The prefix already ends with a slash and the suffix starts with '?', so bonusPath
            // fills the final path segment between them.
            urlDelegate = StringFormatter.concat(
                "/iframe-casino/bonus/casino/mobile-app/",
                bonusPath,
                "?skip-lang-redirect=1&set-base-url=v3-api"
            )
        }
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true
}
