package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.api.presentation.models.TokenRestoreData

/** Opens [AccountChoiceFragment] for the checked restore's [tokenRestoreData] and the [accounts] holding its e-mail. */
class AccountChoiceScreen(private val tokenRestoreData: TokenRestoreData, private val accounts: LongArray) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        AccountChoiceFragment().also {
            it.tokenRestoreData = tokenRestoreData
            it.accounts = accounts
        }

    override val screenKey: String get() = ScreenKeys.keyOf(this)
}
