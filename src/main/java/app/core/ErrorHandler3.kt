/*
 * Turns throwables into user-facing messages and routes each error to a screen reaction: a reload,
 * a dialog, an auth or session callback, or a caller-supplied error display. handleError prints
 * the trace, then dispatches on the exception type and uses toUserMessage for the text shown on
 * the default paths.
 */
package app.core

import com.xslots.client.R
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ErrorHandler3(
    @JvmField val view: ConnectionDialogController,
    @JvmField val resources: ResourceProvider,
    @JvmField val onAuthRequired: AuthRequiredAction,
    @JvmField val onSessionExpired: SessionExpiredAction
) {

    /**
     * Maps an exception to a localized string. The fallback string is looked up on every call,
     * even when it goes unused. IllegalStateException is grouped with the network failures and
     * shown as a connection problem. API exceptions show their own message unless it is null or
     * empty.
     */
    fun toUserMessage(e: Throwable): String {
        val fallback = resources.getString(R.string.error_something_went_wrong)

        return when (e) {
            is ServerErrorException -> resources.getString(e.msgId)

            is SocketTimeoutException,
            is UnknownHostException,
            is SSLHandshakeException,
            is ConnectException,
            is IllegalStateException,
            -> resources.getString(R.string.no_connection_check_network)

            is EOFException -> resources.getString(R.string.unknown_service_error)
            is HttpException -> resources.getString(R.string.service_is_unavailable)

            is ApiErrorException -> e.message.let {
                if (!it.isNullOrEmpty()) it
                else fallback
            }

            is ApiException -> e.message.let {
                if (!it.isNullOrEmpty()) it
                else fallback
            }

            else -> fallback
        }
    }

    /**
     * Overload that supplies a default ErrorCallbacks instance as showError.
     */
    fun handleError(throwable: Throwable) = handleError(throwable, ErrorCallbacks(24))

    // Универсальная реализация через callback
    fun handleError(
        throwable: Throwable,
        showError: (Throwable, String) -> Unit
    ) {
        // The trace is printed before dispatch, for every error type, including those that only
        // reload the view.
        throwable.printStackTrace()
        when (throwable) {
            is EulaRequiredException -> view.reload(true, true)
            is BlankMessageException, is LimitedAccessException -> view.reload(false, true)
            is TimeIsEndException -> view.showLockDialog(throwable.message)
            is MissingTokenException -> onAuthRequired.invoke()
            is BlockedException -> view.reload(true, false)
            is ExpiredSessionException -> onSessionExpired.invoke()
            is ErrorResponseException -> showError(
                throwable,
                throwable.message ?: "Unknown error"
            )
            is ApiErrorException -> when {
                // An EULA-confirmation API error does nothing here, so no dialog or message is
                // shown.
                throwable.errorType == ApiError.NeedToConfirmEula -> Unit
                throwable.errorType == ApiError.IdentificationNotPassed2 -> {
                    view.showSportIdentificationNotPassedErrorDialog(toUserMessage(throwable))
                }
                // For a phone-binding error, a new exception carrying the generic message replaces
                // the original text. It keeps the original error type, response and status code.
                throwable.errorType == ApiError.NeedBindPhoneBetError -> {
                    showError(
                        ApiErrorException(
                            resources.getString(R.string.error_something_went_wrong),
                            throwable.errorType,
                            throwable.response,
                            throwable.statusCode
                        ),
                        resources.getString(R.string.error_something_went_wrong)
                    )
                }
                else -> showError(throwable, toUserMessage(throwable))
            }
            else -> showError(throwable, toUserMessage(throwable))
        }
    }
}
