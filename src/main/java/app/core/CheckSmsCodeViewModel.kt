package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.galtalin.security.impl.navigation.impl.SecuritySettingsFragmentScreen

/**
 * The SMS code check's view model (written from `CheckSmsCodeFragment`'s callers; no file holds it): the
 * code the player got confirms the sending in [params]; then the way goes back to the security settings,
 * as the first-commit `ScreenEffectHandler.showResult` does.
 */
class CheckSmsCodeViewModel(
    private val params: ConfirmSmsParams,
    private val repository: PhoneBindingRepository,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {
    private val loading = MutableStateFlow(false)

    /** True while the code is being checked. */
    val isLoading: StateFlow<Boolean> = loading

    private val errors = EventChannel()

    /** The server's answer to a refused code. */
    val codeErrors: Flow<Any?> = errors

    /** Checks [code]; a refused one shows the server's message under the field. */
    fun checkCode(code: String) {
        loading.value = true
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { errors.send(it.message.orEmpty()) },
            onFinally = { loading.value = false },
            context = dispatchers.io(),
            block = {
                repository.checkCode(code, params.guid)
                router.backTo(SecuritySettingsFragmentScreen())
            },
        )
    }

    fun closeScreen(@Suppress("UNUSED_PARAMETER") screenName: String) = router.exit()
}
