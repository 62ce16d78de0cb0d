/*
 * Runs the restore-password-by-email flow for the view model: it logs an analytics event, passes a
 * captcha, asks the auth repository for a restore token, then navigates. If the check-email
 * feature is off, a confirmation-email screen carrying the token is queued. If it is on, a code is
 * sent with that token, and a check-code screen gets the returned token, timeout and intention. In
 * both cases the queued commands then run on the router in list order.
 */
package app.core

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.security.impl.presentation.email.send_code.screen.CheckEmailCodeScreen

suspend fun RestorePasswordEmailViewModel.sendRestorePasswordEmail(
    email: String,
    restoreSource: RestoreSource
) {
    val router = this.router
    analyticsTracker.logger.logEvent("login_lost_pass", mapOf(Pair("option", "email")))
    // An empty email falls back to defaultEmail, and this login goes into both the restore request
    // and the intention.
    val emailLogin = if (email.length == 0) defaultEmail else email

    // Captcha has to be passed before the restore request is sent.
    var userActionCaptcha: Any? = null
    val captchaAction = CaptchaAction("RepairPassword", "", "")
    val captchaEvents = captchaInteractor.loadCaptcha(captchaAction)
        .onEach { captchaEvent -> userActionCaptcha = onCaptchaEvent(captchaAction, captchaEvent) }
    // onEach stores the latest user action before each getCaptchaResult call, and first() stops
    // collecting once a non-null result is emitted; its value and id feed restorePassword.
    val captchaResult = flow {
        captchaEvents.collect { captchaEvent ->
            val result = getCaptchaResult(captchaAction, captchaEvent, userActionCaptcha)
            if (result != null) {
                emit(result)
            }
        }
    }.first()

    val token = (authRepositoryProvider.repository as AuthRepository).restorePassword(
        emailLogin, captchaResult.captchaValue, captchaResult.captchaId
    )
    val intention = SendEmailIntention.RestorePassword(emailLogin, restoreSource)
    if (!securitySettings.checkEmailFeature.isEnabled()) {
        val navigationChain = createNavigationChain(router, router)
        navigationChain.add(
            securityScreenFactory.createSendConfirmationEmailScreen(
                ConfirmSendEmailScreenParams.RestorePassword(intention, token)
            )
        )
        for (command in navigationChain.commands) {
            navigationChain.router.execute(command.type, command.screen)
        }
        return
    }
    val sendCodeResult = sendEmailCodeUseCase.sendCode(token, true)
    val commands: CopyOnWriteArrayList<EventEntry> = createCommandList(router)
    val screen = CheckEmailCodeScreen(
        CheckEmailScreenParams.RestorePassword(sendCodeResult.token, sendCodeResult.timeout, intention)
    )
    commands.add(EventEntry(EventNames, ScreenCommand(screen)))
    for (command in commands) {
        router.execute(command.type, command.screen)
    }
}
