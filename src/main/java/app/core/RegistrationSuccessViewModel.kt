package app.core

import org.galtalin.core.navigation.authorization.model.AuthParams
import org.galtalin.core.navigation.router.authorization.screen.Authorization
import org.galtalin.registration.api.presentation.RegistrationSuccessParams

/**
 * The registration success sheet's view model (no file holds it; written from the sheet's call and
 * `RegistrationSuccessEffect`, which waits in `pending/`): the login button opens the login screen
 * with the new account's id, password, phone and country, every other flag off.
 */
class RegistrationSuccessViewModel(val params: RegistrationSuccessParams, val router: AppRouter) : BaseViewModel() {
    fun onLoginClick() {
        val successRegistration = AuthParams.Login.SuccessRegistration(params.login.toLong(), params.password, params.phoneBody, params.countryId)
        val login = AuthParams.Login(false, successRegistration, false, false, false, false, false, null, RegistrationBonus.DEFAULT)
        router.navigateTo(Authorization.Login.Screen(AuthScreenParams(login, 5)))
    }
}
