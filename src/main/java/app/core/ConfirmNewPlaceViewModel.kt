package app.core

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.xslots.client.R
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.login.api.domain.models.SmsCodeExtras
import org.galtalin.login.api.domain.models.descriptionText

/**
 * The new-place confirmation screen's view model, cut down to what compiles (the first-commit file stays
 * whole in pending/): the code typed on a [ConfirmationNewPlaceScreenType.Simple] screen is confirmed through
 * [TokenStore.repository], then [ConfirmationCompleted] tells the screen. Left out: the resend timer
 * (`authState`, `router.observeTimer`), the SMS request (`requestSmsCode`: `AuthRepository`, `AuthTaskRequest`),
 * the support command's visibility (remote config `isCommandEnabled`), the user, token and config updates after
 * the confirmation (`UserStore`, `TokenRefresher2`, `AppConfig`), the cleared credentials cache and the unused
 * injected fields; no file holds their classes.
 */
class ConfirmNewPlaceViewModel(
    val savedState: SavedStateHandle,
    val commandRouter: AppRouter,
    val screenType: ConfirmationNewPlaceScreenType,
    val dispatchers: DispatcherProvider,
    val stringProvider: ResourceProvider,
    val tokenStore: TokenStore,
) : BaseViewModel() {

    var enteredCode = ""

    var canConfirm = false

    val state: MutableStateFlow<ScreenState2>
    val eventFlow: EventChannel
    var timerState: kotlinx.coroutines.Job? = null
    var navigationState: kotlinx.coroutines.Job? = null

    init {

        val codeText = if (screenType is ConfirmationNewPlaceScreenType.Authenticator) {
            stringProvider.getString(R.string.confirm_by_authenticator_another_method_description)
        } else {
            screenType.descriptionText()
        }

        // Bold every run of word characters joined by two or more dots
        val messageText = SpannableStringBuilder(codeText).apply {
            // A match needs word characters on both sides of a run of at least two dots, so
            // "ab..cd" is bolded but "ab.cd" and a trailing "ab.." are not.
            val codePattern = Regex(pattern = "\\w+[.]{2,}\\w+")
            codePattern.findAll(codeText).forEach { matchResult ->
                val startIndex = matchResult.range.first
                val endIndex = matchResult.range.last
                // MatchResult.range is inclusive at both ends while setSpan takes an exclusive
                // end, so the last index is moved one past the match to keep its final character
                // bold.
                setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val retryButtonText = stringProvider.getString(R.string.send_again)
        // The retry button is shown only for the authenticator screen when a non-zero finish time
        // was saved (the running-timer check is left out); a missing saved value counts as zero and hides it.
        val isRetryVisible =
            if (screenType is ConfirmationNewPlaceScreenType.Authenticator) {
                val finishTime = savedState.get<Long>("SAVED_FINISH_TIME")
                (finishTime ?: 0L) != 0L
            } else {
                false
            }

        val retryViewState = ButtonState(
            text = retryButtonText,
            isVisible = isRetryVisible,
            isEnabled = true
        )

        val useAnotherMethodText =
            if (screenType is ConfirmationNewPlaceScreenType.Authenticator) {
                stringProvider.getString(R.string.get_code_use_another_method)
            } else {
                stringProvider.getString(R.string.get_code_by_authenticator)
            }

        val useAnotherMethodViewState = ButtonState(
            text = useAnotherMethodText,
            isVisible = screenType is ConfirmationNewPlaceScreenType.Authenticator || (screenType is ConfirmationNewPlaceScreenType.SmsCode && screenType.extras is SmsCodeExtras.FromAuthenticatorExtras),
            isEnabled = true
        )

        val confirmText = stringProvider.getString(R.string.confirm_new_place)

        // Built from enteredCode and canConfirm, which are still their initial values here, so the
        // plain confirm button starts disabled.
        val confirmViewState = createConfirmButton()

        val confirmCodeViewState = screenType !is ConfirmationNewPlaceScreenType.SmsCode

        state = MutableStateFlow(
            ScreenState2(
                isProgress = false,
                message = messageText,
                retryButton = retryViewState,
                useAnotherMethod = useAnotherMethodViewState,
                confirmButton = confirmViewState,
                confirmCode = confirmCodeViewState,
                confirmText = confirmText
            )
        )

        eventFlow = EventChannel()
    }

    /**
     * The code is confirmed on the repository's IO dispatcher; a thrown confirmation stops all later
     * steps.
     */
    suspend fun sendCode(code: String) {
        val repository = tokenStore.repository
        withContext(repository.dispatchers.io()) { repository.confirmCode(code) }
    }

    /**
     * The SMS-from-authenticator variant is always enabled; otherwise the button is enabled only
     * when the trimmed code is non-empty and canConfirm is set.
     */
    fun createConfirmButton() =
        if (screenType is ConfirmationNewPlaceScreenType.SmsCode && screenType.extras is SmsCodeExtras.FromAuthenticatorExtras) ButtonState(
            stringProvider.getString(R.string.send_sms),
            true,
            true
        ) else ButtonState(
            stringProvider.getString(R.string.confirm),
            true,
            enteredCode.trim().isNotEmpty() && canConfirm
        )

    fun applyHeaders() {
        val targetRouter = commandRouter
        val list: CopyOnWriteArrayList<EventEntry> = commandQueueOf(targetRouter)
        // The closing entry is appended before the loop, so it always runs after every command
        // already in the list.
        list.add(EventEntry(EventNames, BackCommand))
        for (entry in list) {
            targetRouter.processCommand(entry.name, entry.command)
        }
    }

    /**
     * Both null and an empty message use the secondary colour; only a non-empty message is shown
     * in the warning colour.
     */
    fun showInputHint(message: String?) {
        val colorAttr = if (message == null) R.attr.uikitSecondary else if (!message.isEmpty()) R.attr.uikitWarning else R.attr.uikitSecondary
        val event = ShowCodeError(message, colorAttr)
        eventFlow.send(event)
    }

    fun refreshConfirmButton(screenState: MutableStateFlow<ScreenState2>) {
        // Retry until the compare-and-set succeeds
        while (true) {
            // Re-reads the current value on each pass so a concurrent update is never overwritten
            // by a stale copy.
            val flow = screenState
            val currentState = flow.value
            if (flow.compareAndSet(currentState, currentState.copy(confirmButton = createConfirmButton()))) break
        }
    }

    companion object {
        @JvmStatic
        suspend fun resendCode(viewModel: ConfirmNewPlaceViewModel, code: String) {
            viewModel.sendCode(code)
            viewModel.eventFlow.send(ConfirmationCompleted)
        }
    }
}
