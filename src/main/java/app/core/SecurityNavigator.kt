package app.core

import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.personal.impl.navigation.PersonalScreen
import org.galtalin.security.api.navigation.EndFlowNavigation
import org.galtalin.security.api.presentation.models.BindEmailScreenParams
import org.galtalin.security.impl.navigation.impl.BindEmailFragmentScreen
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen
import org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen
import org.galtalin.security.impl.navigation.impl.OtpScreens
import org.galtalin.security.impl.navigation.impl.RemoveTwoFactorAuthFragmentScreen
import org.galtalin.security.impl.presentation.secret_question.screens.SecretQuestionScreen

/**
 * Opens the screens behind the security settings' rows on the router of the screen's container
 * (written from `SecuritySectionFragment`'s calls; no file holds it).
 */
class SecurityNavigator(private val router: AppRouter) {

    /**
     * A phone not bound yet opens the phone binding (type 10, the plain bind `BindPhoneNavigator` gives), a bound one
     * the phone change; two-factor not on yet opens its setup, and on its removal (as the first-commit `ScreenLoader`
     * picks them, by the profile's two-factor flag); an e-mail not bound yet opens its binding, which ends
     * back on the security settings (`ToCustomScreen`); the session-history row opens `AuthHistoryFragment` (no file
     * holds its screen); the secret-question row opens its screen; the personal-data row the player's personal data
     * (`PersonalScreen.PersonalDataScreen`, as the account tab's profile button opens it). A bound e-mail's change opens nothing: no file holds
     * its screen.
     */
    fun openOfficeType(state: OfficeTypeClickState) {
        when (state.type) {
            SecurityItemType.PHONE_NUMBER -> if (!state.isActive) router.navigateTo(BindPhoneNumberScreen(BindingPhoneType(10)))
                else router.navigateTo(ChangePhoneNumberScreen(ChangeActivationFromSecurity.INSTANCE))
            SecurityItemType.TWO_FACTOR -> if (!state.isActive) router.navigateTo(OtpScreens.AddTwoFactoryAuthenticationScreen())
                else router.navigateTo(RemoveTwoFactorAuthFragmentScreen(true))
            SecurityItemType.EMAIL -> if (!state.isActive) router.navigateTo(BindEmailFragmentScreen(BindEmailScreenParams(EndFlowNavigation.ToCustomScreen, false)))
            SecurityItemType.AUTH_HISTORY -> router.navigateTo(FragmentScreen { AuthHistoryFragment() })
            SecurityItemType.SECRET_QUESTION -> router.navigateTo(SecretQuestionScreen())
            SecurityItemType.PERSONAL_DATA -> router.navigateTo(PersonalScreen.PersonalDataScreen())
            else -> Unit
        }
    }
}
