/*
 * Builds a navigation screen that opens BindEmailFragment with the BindEmailScreenParams given at
 * construction, passing them on unchanged each time createFragment runs.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BindEmailFragment
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.api.presentation.models.BindEmailScreenParams

internal class BindEmailFragmentScreen(private val params: BindEmailScreenParams) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // A new fragment is made on every call, and the factory parameter plays no part in
        // building it.
        return BindEmailFragment().apply { typeKey = params }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
