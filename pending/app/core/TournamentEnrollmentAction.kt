/*
 * Drives a tournament enrollment for a PrizeViewModel. checkAndShow reads the current auth state
 * and then does one of four things: asks for login, opens the tournament's results screen for
 * tournament requests, shows a blocked-enrollment warning when retryable, or launches enroll on
 * the IO dispatcher. enroll calls the repository and maps each result type to a navigation step, a
 * dialog, a retry command or an exception, and it logs final outcomes to analytics and to the
 * event logger.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.first

class TournamentEnrollmentAction(
    private val viewModel: PrizeViewModel,
    private val request: EnrollmentRequest,
    private val tournamentId: String,
    private val retryable: Boolean
) {

    /**
     * Проверяет возможность и с учетом результата затем ведет либо на регистрацию либо на листинг
     */
    suspend fun checkAndShow() {
        // Only the first value emitted by the auth state flow is used.
        val isChecked = viewModel.authState.produce().first()
        val dataIsTournament = request.data is TournamentRequestData
        // Branch order matters: an unauthenticated user is sent to login even for tournament
        // requests.
        when {
            !isChecked -> {
                viewModel.navigationEvents.value = AuthRequiredEvent(viewModel.currentScreen())
            }
            dataIsTournament -> viewModel.run {
                // Pushes the full-info screen in RESULTS mode, then applies each queued navigator
                // command to the navigator's target in order.
                val navigator = router.navigator(router)
                navigator.push(
                    tournamentsNavigator.createFullInfoScreen(
                        userId = request.userId,
                        tournamentId = request.tournamentKey.value,
                        tournamentType = TournamentType.RESULTS,
                        isNavigateFromEnroll = false
                    )
                )
                for (command in navigator.commands) {
                    navigator.target.apply(command.action, command.arguments)
                }

            }
            else -> if (retryable) {
                viewModel.run {
                    dialogs.show(
                        ShowDialogCommand(
                            title = resourceProvider.getString(R.string.tournamenet_dialor_title),
                            message = resourceProvider.getString(R.string.tournamenet_blocked_error),
                            okButtonText = resourceProvider.getString(R.string.ok_new),
                            type = DialogType.WARNING
                        )
                    )
                }
            } else {
                // Enrollment runs on the IO dispatcher, with viewModel::onError passed as the
                // error handler.
                viewModel.scope.launchCatching(
                    viewModel::onError,
                    null,
                    viewModel.dispatchers.io()
                ) {
                    // A fresh action carrying the same four values performs the call.
                    TournamentEnrollmentAction(
                        viewModel = viewModel,
                        request = request,
                        tournamentId = tournamentId,
                        retryable = retryable
                    ).enroll()
                }
            }
        }
    }

    /**
     * Осуществляет регистрацию
     */
    suspend fun enroll() {
        viewModel.run {
            val result = tournamentRepository.enroll(
                request.userId,
                request.params
            )
            // Only final results are logged; retryable and in-progress outcomes are not.
            if (result !is InProgressResult && result !is RetryableResult) {
                logger(userId = request.userId, result = result)
            }
            when (result) {
                is RetryableResult -> {
                    // A retryable outcome hands the router an ActionCommand that carries the same
                    // request, tournament id and retry flag.
                    router.execute(
                        ActionCommand(
                            viewModel = this,
                            request = request,
                            retryable = retryable,
                            tournamentId = tournamentId
                        )
                    )
                }
                is InProgressResult -> {
                    // An in-progress enrollment opens the full-info screen in MAIN mode and
                    // applies the queued navigator commands, as checkAndShow does for RESULTS.
                    val navigator = router.navigator(router)
                    navigator.push(
                        tournamentsNavigator.createFullInfoScreen(
                            userId = request.userId,
                            tournamentId = request.tournamentKey.value,
                            tournamentType = TournamentType.MAIN,
                            isNavigateFromEnroll = false
                        )
                    )
                    for (command in navigator.commands) {
                        navigator.target.apply(command.action, command.arguments)
                    }
                }
                is SuccessResult -> {
                    currentMessage = request
                    dialogs.show(
                        ShowDialogCommand(
                            title = resourceProvider.getString(R.string.app_win_congratulations),
                            message = resourceProvider.getString(R.string.tournamnet_enrolled_success),
                            okButtonText = resourceProvider.getString(R.string.ok_new),
                            type = DialogType.SUCCESS
                        )
                    )
                }
                is ExpectedError -> {
                    // An empty server message falls back to the generic unknown-service-error
                    // text.
                    dialogs.show(
                        ShowDialogCommand(
                            title = resourceProvider.getString(R.string.tournamenet_dialor_title),
                            message = result.message.ifEmpty { resourceProvider.getString(R.string.unknown_service_error) },
                            okButtonText = resourceProvider.getString(R.string.ok_new),
                            type = DialogType.WARNING
                        )
                    )
                }
                is ServiceErrorResult -> {
                    // Service errors always show the generic message, whatever the result holds.
                    dialogs.show(
                        ShowDialogCommand(
                            title = resourceProvider.getString(R.string.tournamenet_dialor_title),
                            message = resourceProvider.getString(R.string.unknown_service_error),
                            okButtonText = resourceProvider.getString(R.string.ok_new),
                            type = DialogType.WARNING
                        )
                    )
                }
                is UnknownResult -> {
                    // An unknown result is not shown to the user; it surfaces to the caller as an
                    // UnexpectedResult exception.
                    throw UnexpectedResult()
                }
            }
        }
    }

    /**
     * Reports one enrollment outcome to both loggers: isSuccess is true only for SuccessResult,
     * and errorCode is set only for ExpectedError and is null otherwise.
     */
    private fun logger(
        userId: Long,
        result: RequestResult,
    ) {
        val isSuccess = result is SuccessResult
        val errorCode = (result as? ExpectedError)?.errorCode
        viewModel.enrollAnalytics.log(
            userId, isSuccess, errorCode
        )
        viewModel.enrollEventLogger.log(
            tournamentId = tournamentId,
            userId = userId,
            isSuccess = isSuccess,
            errorCode = errorCode
        )
    }
}
