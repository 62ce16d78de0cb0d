/*
 * Builds a registration request from the successful-registration params, resolves an account, and
 * submits both to the view model's state store.
 */
package app.core

import org.galtalin.login.api.presentation.AuthLoginParams

class RegistrationSubmitCoroutine(
    val registration: AuthLoginParams.SuccessRegistration,
    val viewModel: LoginViewModel
) {
    suspend fun run() {
        val request = RegistrationRequest(
            username = registration.login.toString(),
            password = registration.password,
            promoCode = "",
            phoneNumber = registration.phoneBody
        )
        // Looks the account up by countryId and falls back to resolveAccount when countryId is
        // null or the lookup finds nothing. Any thrown error submits a null account.
        val account = runCatching {
            registration.countryId?.let { viewModel.itemRepository.findById(it.toInt()) }
                ?: LoginViewModel.resolveAccount(viewModel)
        }.getOrNull()
        viewModel.stateStore.submit(request, account)
    }
}
