package app.core

import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen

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
                else router.navigateTo(org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen(ChangeActivationFromSecurity.INSTANCE))
            // An e-mail not bound yet: its binding ends back on the security settings (ToCustomScreen).
            SecurityItemType.EMAIL -> if (!state.isActive) router.navigateTo(org.galtalin.security.impl.navigation.impl.BindEmailFragmentScreen(
                org.galtalin.security.api.presentation.models.BindEmailScreenParams(org.galtalin.security.api.navigation.EndFlowNavigation.ToCustomScreen, false)))
            SecurityItemType.AUTH_HISTORY -> router.navigateTo(FragmentScreen { AuthHistoryFragment() })
            else -> Unit
        }
    }
}
