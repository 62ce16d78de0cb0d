/*
 * Builds a navigation screen that opens CreateNewPasswordFragment, bundling all constructor values
 * into one CreateNewPasswordParams each time createFragment runs.
 */
package org.galtalin.security.impl.navigation.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.CreateNewPasswordFragment
import app.core.CreateNewPasswordParams
import app.core.NavigationEnum
import app.core.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class ChangePasswordScreen(
    private val email: String,
    private val items: List<TextIdItem>,
    private val navigation: NavigationEnum,
    private val restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null,
    private val restoreAccountId: Long = -1L,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CreateNewPasswordFragment().apply {
            // Values go in constructor order, so ChangePasswordScreen(email, items, navigation)
            // yields params that end in null and -1L, which are the two defaults.
            createNewPasswordParams = CreateNewPasswordParams(email, items, navigation, restoreData, restoreAccountId)
        }
    }

    override val clearContainer: Boolean get() = true

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
