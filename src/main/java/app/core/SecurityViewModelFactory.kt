package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the security screen's [SecurityViewModel]. */
class SecurityViewModelFactory(
    private val authUseCase: AuthUseCase,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SecurityViewModel(authUseCase, router, dispatchers) as T
}
