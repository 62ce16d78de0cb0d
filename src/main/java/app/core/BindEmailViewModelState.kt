package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.security.api.presentation.models.BindEmailScreenParams
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen

/**
 * The e-mail binding screen's view model (the name `ActionLambda2` casts `BindEmailFragment`'s view model to;
 * written from it and `DependencyFactory7`, no file holds it): the e-mail typed (trimmed, submit allowed once
 * not empty), checked against the e-mail pattern and handed on to the confirmation e-mail screen
 * (`SendConfirmationEmailScreen` with `ConfirmSendEmailScreenParams.BindEmail`, as `ActionLambda2.openConfirmEmailScreen`
 * does), whose code check ends the flow where [params] says. Left out (their classes no file holds): the analytics
 * events and the saved state.
 */
class BindEmailViewModelState(
    val params: BindEmailScreenParams,
    val router: AppRouter,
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

    /** Opens the e-mail's confirmation when it may be submitted and matches the e-mail pattern; a malformed one is refused here. */
    fun onSubmitClicked() {
        val email = _state.value.email
        if (!_state.value.canSubmit) return
        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            _events.send(resourceProvider.getString(R.string.incorrect_email))
            return
        }
        router.navigateTo(SendConfirmationEmailScreen(ConfirmSendEmailScreenParams.BindEmail(SendEmailIntention.Bind(email, params.source))))
    }

    fun onBackClicked() = router.exit()
}
