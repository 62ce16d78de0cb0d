/*
 * Turns failures of a password change into events for the UI, and reads the profile to find a
 * recovery phone number. Errors and progress changes all go out through one event channel, while
 * uiState starts from InitialPasswordState. In onChangeError, network failures, short passwords
 * and other errors take separate paths. Only the last path reports API error codes before handing
 * the throwable to the shared error handler.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PasswordChangePresenter(
    args: PresenterArgs,
    private val fieldErrorsHandler: FieldErrorsHandler,
    private val errorHandler: ErrorHandler3,
    private val passwordValidator: DispatcherProvider,
    private val changeRequestFactory: ScreenFactory,
    private val sessionStore: SessionStore,
    private val analytics: ErrorLogger3,
    private val phoneRepository: PhoneRepository,
    private val mailRepository: CreateNewPasswordParams,
    private val passwordPolicy: Analytics2,
    private val captchaGate: CaptchaGate,
    private val verificationSource: AuthUseCase,
    private val accountRepository: LoginTimeoutProvider,
    private val accountInfoSource: AuthAnalytics,
    private val tokenSource: AuthRequestBundle,
    private val screenTag: String
) : BasePresenter() {

    private var isLoading = false

    private var pendingJob: kotlinx.coroutines.Job? = null
    private var pendingRequest: kotlinx.coroutines.Job? = null

    private val eventChannel = EventChannel()
    val uiState = MutableStateFlow(InitialPasswordState)

    private val loadingState = MutableStateFlow(PasswordsState())

    fun onChangeError(throwable: Throwable) {
        when {
            // A timeout and a failed host lookup both count as a network problem and skip the
            // error handler entirely.
            throwable is SocketTimeoutException ||
                    throwable is UnknownHostException -> eventChannel.send(NetworkErrorEvent)

            throwable is ShortPasswordException -> {
                eventChannel.send(ErrorInputPassword(R.string.short_password))
            }

            else -> {
                // Any throwable that is not an ApiErrorException, or that has no errorType, falls
                // back to 0.
                val errorCode = (throwable as? ApiErrorException)
                    ?.errorType
                    ?.errorCode
                    ?: 0
                // Zero means there is no code, so nothing is logged. A code of 12, for example, is
                // logged as the string "12" and reported through the tokenSource API with the
                // screen tag.
                if (errorCode != 0) {
                    AnalyticsHelper.logEvent("error_code", "$errorCode", accountInfoSource.tracker, "acc_change_password_error")
                    tokenSource.api.report(
                        screenTag,
                        3245L,
                        ParamsBuilder.single(TournamentIdParam(errorCode))
                    )
                }
                // Runs for every remaining error, whether or not it was reported, and whatever the
                // handler produces is sent on the event channel.
                errorHandler.handleError(throwable) { error -> eventChannel.send(error) }
            }
        }
    }

    // Returns the phone number when the account is activated by phone, otherwise an empty string.
    suspend fun recoveryParams(): String {
        val userData = verificationSource.getProfile(forceProfileUpdate = false)
        return when (userData.activationType) {
            ActivationType.PHONE, ActivationType.PHONE_AND_MAIL -> userData.phone
            else -> ""
        }
    }

    fun showProgress(show: Boolean) {
        eventChannel.send(ProgressEvent(show))
    }
}
