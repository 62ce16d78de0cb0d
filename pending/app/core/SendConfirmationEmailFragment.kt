/*
 * Connects a confirmation screen's views to a ConfirmSendEmailPresenter. The toolbar, back press,
 * both bottom-bar buttons, three dialog results and captcha results all forward to presenter
 * methods. The presenter's factory and the helpers come from a component created lazily from the
 * screen parameters in the arguments, so those parameters must be set before state, inject or the
 * view model is first reached. Screen state sets the description text, and each presenter event is
 * shown through the snackbar launcher.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.text.Layout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

class SendConfirmationEmailFragment : BaseFragment2(R.layout.fragment_send_confirmation_email) {

    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var dialogStyleHelper: DialogStyleHelper
    lateinit var snackbar: SnackbarLauncher

    val binding by viewBinding(FragmentSendConfirmationEmailBinding::bind)

    /**
     * Created on first access without synchronization, so it is meant to be reached from one
     * thread only.
     */
    private val state by lazy(LazyThreadSafetyMode.NONE) {
        SendConfirmationEmailComponent.create(confirmSendEmailScreenParams)
    }

    private val viewModel: ConfirmSendEmailPresenter by viewModels {
        state.viewModelFactory
    }

    var confirmSendEmailScreenParams: ConfirmSendEmailScreenParams by BundleArgument("TYPE_KEY", 23)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are registered in onCreate, before the view is built, and each key routes to one
        // presenter handler.
        setDialogResultListener(
            "REQUEST_REQUEST_ERROR_KEY",
        ) { viewModel.onRequestErrorResult() }
        setDialogResultListener(
            "REQUEST_BACK_DIALOG_KEY",
        ) { viewModel.onBackPressed() }
        setDialogResultListener(
            "TOKEN_EXPIRED_ERROR_KEY",
        ) { viewModel.onTokenExpiredError() }
    }

    override fun setupInsets() {
        ViewCompatLib.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding.descriptionText) {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            // Inter-word justification exists only from API 26, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= 26) {
                justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
        }
        binding.toolbar.setNavigationClickListener { viewModel.onBackPressed() }
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this, false, 2),
        )
        val bottomBar: DsBottomBar = binding.bottomBar
        bottomBar.setFirstButtonClickListener { viewModel.onCancelButtonClick() }
        bottomBar.setSecondButtonClickListener { viewModel.onSubmitButtonClick() }
        captchaDialogDelegate.setupCaptchaResultListener(
            this,
            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
            viewModel::onCaptchaResult,
        ) { _, _ -> viewModel.onCaptchaError() }
    }

    override fun inject() {
        val component = state
        // Unlike the other two fields, the captcha delegate is built here instead of being taken
        // from the component.
        captchaDialogDelegate = CaptchaDialogDelegate(12)
        dialogStyleHelper = component.dialogStyleHelper
        snackbar = component.snackbarManager
    }

    override fun onDataBound() {
        val viewModel = viewModel
        // onStart calls the subscription hook before the first state arrives. onEach hands every
        // state to the presenter before the description text is set.
        viewModel.screenState
            .onStart { viewModel.onScreenStateSubscribed() }
            .onEach { viewModel.onScreenStateChanged(it) }
            .observeWithLifecycle(this) { screenState ->
                binding.descriptionText.text = screenState.description
            }
        this.viewModel.events.observeWithLifecycle(this) { event ->
            snackbar.show(this, event)
        }
    }

    companion object
}
