package app.core

import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen
import org.galtalin.security.impl.navigation.impl.OtpScreens

/**
 * Opens the screens behind the security settings' rows on the router of the screen's container
 * (written from `SecuritySectionFragment`'s calls; no file holds it).
 */
class SecurityNavigator(private val router: AppRouter) {

    /**
     * A phone not bound yet opens the phone binding (type 10, the plain bind `BindPhoneNavigator` gives); the
     * session-history row opens `AuthHistoryFragment` (no file holds its screen);
     * the other rows' screens (`ChangePhoneNumberFragment`, `BindEmailFragment`, `SecretQuestionFragment`,
     * `TwoFactorAuthFragment`) no file holds yet.
     */
    fun openOfficeType(state: OfficeTypeClickState) {
        when (state.type) {
            SecurityItemType.PHONE_NUMBER -> if (!state.isActive) router.navigateTo(BindPhoneNumberScreen(BindingPhoneType(10)))
            SecurityItemType.TWO_FACTOR -> if (!state.isActive) router.navigateTo(OtpScreens.AddTwoFactoryAuthenticationScreen()) // two-factor not on yet: add it
            SecurityItemType.AUTH_HISTORY -> router.navigateTo(FragmentScreen { AuthHistoryFragment() })
            SecurityItemType.SECRET_QUESTION -> router.navigateTo(org.galtalin.security.impl.presentation.secret_question.screens.SecretQuestionScreen())
            else -> Unit
        }
    }
}
