package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The password restore screen: [RestoreByEmailFragment] with the [email] to start from. The pager
 * container that held it beside the restore-by-phone page is held by no file.
 */
class RestoreByEmailScreen(private val email: String = "") : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        RestoreByEmailFragment().also { it.email = email }

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
