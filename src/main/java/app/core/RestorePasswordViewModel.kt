package app.core

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The restore-by-e-mail screen (`RestoreByEmailFragment`): the entered e-mail is sent as a restore
 * request behind the server's captcha (`RepairPassword`, solved on the device as the first-commit
 * `SendRestorePasswordEmailCoroutine.kt` asks), and the e-mail confirmation screen opens with the answered
 * token; a refusal shows the server's text.
 */
class RestorePasswordViewModel(
    private val repository: RestorePasswordRepository,
    private val router: AppRouter,
    private val captchaInteractor: CaptchaRepositoryImpl,
    private val confirmationScreen: (email: String, token: TemporaryToken) -> Screen,
) : BaseViewModel() {
    /** The e-mail last entered. */
    val screenState = MutableStateFlow("")
    val loadingState = MutableStateFlow(false)
    private val actionChannel = Channel<String>(Channel.UNLIMITED)
    /** The server's refusals, as text. */
    val actions = actionChannel.receiveAsFlow()

    fun onEmailEntered(email: String) {
        screenState.value = email
        if (email.isEmpty() || loadingState.value) return
        loadingState.value = true
        viewModelScope.launch {
            try {
                // Captcha has to be passed before the restore request is sent.
                val captchaAction = CaptchaAction("RepairPassword", "", "")
                val captchaResult = captchaInteractor.loadCaptcha(captchaAction).filterIsInstance<CaptchaSolved>().first().solution
                val token = repository.restorePassword(email, captchaResult.foundedHash, captchaResult.captchaId)
                router.navigateTo(confirmationScreen(email, token))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                actionChannel.send(e.message.orEmpty())
            } finally {
                loadingState.value = false
            }
        }
    }
}
