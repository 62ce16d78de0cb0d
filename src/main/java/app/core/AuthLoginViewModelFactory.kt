package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.galtalin.login.api.presentation.AuthLoginParams

/**
 * Makes the login screen's view model ([AuthLoginViewModel]) for [params] on [router] from the root
 * graph; its form state keeps to the screen's saved state.
 */
class AuthLoginViewModelFactory(
    private val graph: AppComponent,
    private val params: AuthLoginParams,
    private val router: AppRouter,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val stateStore = LoginStateStore(
            extras.createSavedStateHandle(), params, { LOGIN_CONFIG }, { types, _ -> types.map(::AuthEntryPointModel) },
            MessagingSettings(MessagingConfig(graph.application)),
        )
        return AuthLoginViewModel(stateStore, graph.loginRepository, graph.userSession, router, graph.mainScreenProvider, graph.resourceProvider.getString(com.xslots.client.R.string.app_name)).also {
            // After a registration the new account signs in at once with its id and password (the
            // first commit's RegistrationSubmitCoroutine).
            if (params.successRegistration != null) it.authorize(stateStore.buildState())
        } as T
    }

    companion object {
        /**
         * The login part of the remote config, which no file gives (a choice): login by login or id
         * first, the phone switch, registration and password restore offered, no entry points; a support chat site
         * ("1", the support menu's consultant chat); payments needing verification (the support menu's payments consultant).
         */
        val LOGIN_CONFIG = RemoteConfigModel(LoginSettings(false, true, true, true), emptyList(), supHelperSiteId = "1", isNeedVerification = true)
    }
}
