package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the security screen's [SecurityViewModel]. */
class SecurityViewModelFactory(
    private val authUseCase: AuthUseCase,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
    private val appRouter: AppRouter,
    private val passwordScreenFactory: PasswordScreenFactory,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SecurityViewModel(authUseCase, router, dispatchers, appRouter, passwordScreenFactory) as T
}
