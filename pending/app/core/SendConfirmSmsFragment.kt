/*
 * Hosts the SMS confirmation screen and routes every dialog and fragment result back into
 * SmsConfirmViewModel. A lazily built component supplies the view-model factory and the dialog
 * helpers, which onAttachHook copies into fields. onObserveData renders the screenState flow into
 * the binding and passes each event from the view model's channel to the dialog manager, together
 * with the child fragment manager. The results of that exchange come back through the listeners
 * registered in onCreate. The toolbar arrow and the system back button both call the same
 * view-model handler.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import org.galtalin.security.api.presentation.models.SendConfirmationSMSType
import org.galtalin.security.impl.databinding.FragmentSendConfirmSmsBinding

class SendConfirmSmsFragment : BaseFragment2(R.layout.fragment_send_confirm_sms) {

    /**
     * These lateinit fields are assigned in onAttachHook, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate

    lateinit var actionDialogManager: DialogStyleHelper

    lateinit var resourceManager: ResourceProvider

    lateinit var navigator: SnackbarLauncher

    private val binding by viewBinding(FragmentSendConfirmSmsBinding::bind)

    private val type: SendConfirmationSMSType by ParamsKeyDelegate("SEND_CONFIRMATION_FRAGMENT_TYPE")

    /**
     * NONE mode skips locking, which relies on every read happening on one thread, as it does for
     * the lifecycle callbacks that use it here.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        SendConfirmSmsComponentFactory.create(this)
    }

    /**
     * The factory is taken from the lazy component, so the view model is created on first access
     * using it.
     */
    private val viewModel: SmsConfirmViewModel by viewModels { component.viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogResultListener("REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY") {
            viewModel.onExpiredTokenConfirmed()
        }
        setDialogResultListener("REQUEST_VOICE_SMS_CONFIRMATION_KEY") {
            viewModel.onVoiceSmsConfirmationSelected()
        }
        setDialogResultListener("REQUEST_TELEGRAM_CONFIRMATION_KEY") {
            viewModel.onTelegramConfirmationSelected()
        }
        setDialogResultListener("REQUEST_BACK_DIALOG_KEY") {
            viewModel.onBackDialogConfirmed()
        }
        setDialogResultListener("REQUEST_PROCESS_INTERRUPT_KEY") {
            viewModel.onProcessInterruptConfirmed()
        }
        childFragmentManager.setFragmentResultListener("MULTI_CHOICE_CALLBACK_KEY", this) { _, bundle ->
            val multiChoiceCallbackType = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the typed getSerializable. Older versions use the deprecated
                // untyped call with a safe cast, so a value of the wrong type becomes null.
                bundle.getSerializable(
                    "MULTI_CHOICE_CALLBACK_KEY",
                    ConfirmationCallbackType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("MULTI_CHOICE_CALLBACK_KEY") as? ConfirmationCallbackType
            } ?: return@setFragmentResultListener
            // A missing or mismatched value has already ended the listener without any action.
            val smsViewModel = this.viewModel
            val simpleName = ConfirmationCallbackType::class.java.simpleName
            val eventChannel = smsViewModel.eventChannel
            // Dispatch goes by enum ordinal: the first constant sends the code, and the second and
            // third emit retry and cancel events. Reordering the enum changes which action runs,
            // and any further constant throws NoWhenBranchMatchedException.
            when (multiChoiceCallbackType.ordinal) {
                0 -> smsViewModel.sendCodeIfAllowed(simpleName)
                1 -> eventChannel.emitEvent(SmsConfirmViewModel.ChannelAction.RetryEvent)
                2 -> eventChannel.emitEvent(SmsConfirmViewModel.ChannelAction.CancelEvent)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Captcha cancellation and captcha results are routed to separate view-model handlers.
        captchaDialogDelegate.registerCaptchaListener(
            this,
            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
            { viewModel.onCaptchaCancelled() },
            { result -> viewModel.onCaptchaResult(result) }
        )
        setDialogResultListener("REQUEST_REQUEST_ERROR_KEY") {
            viewModel.onRequestErrorClosed()
        }
    }

    override fun setupInsets() {
        // Only the bottom system-bar inset is applied as padding, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsetsCompat ->
            val systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBarInsets.bottom)
            windowInsetsCompat
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationClickListener { viewModel.onBackPressed() }
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so
        // repeated view creation does not stack handlers.
        dispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
    }

    override fun onAttachHook() {
        // Reading component runs its lazy factory if it has not run yet.
        val value = component
        captchaDialogDelegate = CaptchaDialogDelegate()
        actionDialogManager = value.actionDialogManager
        resourceManager = value.resourceManagerFactory.create()
        navigator = value.navigator
    }

    override fun onObserveData() {
        val smsViewModel = viewModel
        // onStart notifies the view model when collection begins, and catch hands upstream errors
        // to it instead of rethrowing them into the collector.
        val screenState = smsViewModel.screenState
            .onStart { smsViewModel.onScreenStateSubscribed() }
            .catch { smsViewModel.onScreenStateError(it) }
        observeWithLifecycle(screenState) { state ->
            binding.bindState(state)
        }
        observeWithLifecycle(viewModel.eventChannel) { action ->
            actionDialogManager.onDialogResult(action, childFragmentManager, resourceManager, navigator)
        }
    }

    companion object
}
