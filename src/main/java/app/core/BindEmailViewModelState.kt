package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.security.api.navigation.EndFlowNavigation
import org.galtalin.security.api.presentation.models.BindEmailScreenParams
import org.galtalin.security.impl.navigation.impl.SecuritySettingsFragmentScreen

/**
 * The e-mail binding screen's view model (the name `ActionLambda2` casts `BindEmailFragment`'s view model to;
 * written from it and `DependencyFactory7`, no file holds it): the e-mail typed (trimmed, submit allowed once
 * not empty), checked against the e-mail pattern and sent to be bound ([EmailBindingRepository.activateEmail]);
 * then the flow ends where [params] says: the security settings for `ToCustomScreen`, as `CheckEmailViewModel`
 * ends it. Left out (their classes no file holds): the analytics events, the saved state and the confirmation
 * e-mail screens (`SendConfirmationEmailScreen`, `CheckEmailCodeScreen`) between sending and the end.
 */
class BindEmailViewModelState(
    val params: BindEmailScreenParams,
    val router: AppRouter,
    private val repository: EmailBindingRepository,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /** The e-mail typed, whether it may be submitted, and whether a request runs. */
    data class BindEmailState(val email: String, val canSubmit: Boolean, val isLoading: Boolean)

    private val _state = MutableStateFlow(BindEmailState("", canSubmit = false, isLoading = false))
    val state: StateFlow<BindEmailState> = _state

    private val _events = EventChannel()

    /** Messages to show: a malformed e-mail, a refused request. */
    val events: Flow<Any?> = _events

    fun onEmailChanged(text: String) {
        val email = text.trim()
        _state.update { it.copy(email = email, canSubmit = email.isNotEmpty()) }
    }

    /** Sends the e-mail when it may be submitted and matches the e-mail pattern; a malformed one is refused here. */
    fun onSubmitClicked() {
        val email = _state.value.email
        if (!_state.value.canSubmit) return
        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            _events.send(resourceProvider.getString(R.string.incorrect_email))
            return
        }
        _state.update { it.copy(isLoading = true) }
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { _events.send(it.message.orEmpty().ifEmpty { resourceProvider.getString(R.string.request_error) }) },
            onFinally = { _state.update { it.copy(isLoading = false) } },
            context = dispatchers.io(),
            block = {
                repository.activateEmail(email)
                if (params.source == EndFlowNavigation.ToCustomScreen) router.backTo(SecuritySettingsFragmentScreen()) else router.exit()
            },
        )
    }

    fun onBackClicked() = router.exit()
}
