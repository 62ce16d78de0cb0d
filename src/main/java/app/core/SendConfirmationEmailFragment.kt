package app.core

import android.os.Build
import android.os.Bundle
import android.text.Layout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

/**
 * Built copy: the first-commit file stays whole in `pending/`. Left out are the captcha dialog delegate and its
 * result listener, the dialog result listeners (request error, back dialog, expired token), the back-press
 * callback (`BackPressHandler`) and the screen-state hooks `onScreenStateSubscribed`/`onScreenStateChanged`
 * (no file holds them). The binding is `SendConfirmationEmailBinder`'s (`BindingInflater`).
 */
class SendConfirmationEmailFragment : BaseFragment2(R.layout.fragment_send_confirmation_email) {

    lateinit var dialogStyleHelper: DialogStyleHelper
    lateinit var snackbar: SnackbarLauncher

    val binding by ViewBindingDelegates.viewBinding(this) { SendConfirmationEmailBinder.INSTANCE.invoke(it) as BindingInflater }

    /**
     * The component is built once, on first use, from the screen arguments, and only on the main
     * thread, so no locking is needed.
     */
    private val state by lazy(LazyThreadSafetyMode.NONE) {
        SendConfirmationEmailComponent.create(confirmSendEmailScreenParams, FragmentUtils.findRouter(this))
    }

    /**
     * The view model comes from the component's factory, so the component must be reachable before
     * the view model is first read.
     */
    private val viewModel: ConfirmSendEmailPresenter by viewModels {
        state.viewModelFactory
    }

    var confirmSendEmailScreenParams: ConfirmSendEmailScreenParams by parcelable("TYPE_KEY")

    override fun setupInsets() {
        // Only the bottom inset is applied as padding, which keeps the bottom bar clear of the
        // system bars.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding.tvMessage) {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            // Inter-word justification exists only from API 26, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
        }
        binding.navigationBar.setNavigationClickListener { viewModel.onBackPressed() }
        val bottomBar: DsBottomBar = binding.bottomBar
        bottomBar.setFirstButtonClickListener { viewModel.onCancelButtonClick() }
        bottomBar.setSecondButtonClickListener { viewModel.onSubmitButtonClick() }
    }

    override fun onAttachHook() {
        val component = state
        dialogStyleHelper = component.dialogStyleHelper
        snackbar = component.snackbarManager
    }

    override fun onDataBound() {
        val viewModel = viewModel
        viewModel.screenState
            .observeWithLifecycle(this) { screenState ->
                binding.tvMessage.text = screenState.description
            }
        this.viewModel.events.observeWithLifecycle(this) { event ->
            snackbar.showSnackbar(SnackbarModel(SnackbarType.ERROR, event.toString()), this)
        }
    }

    companion object
}

/**
 * What [SendConfirmationEmailFragment] takes from the root graph for its [params] (written from the fragment;
 * no file holds it): its view model's factory (on the router the fragment is shown by), the dialog style and the
 * snackbar launcher.
 */
class SendConfirmationEmailComponent(val viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory, val dialogStyleHelper: DialogStyleHelper, val snackbarManager: SnackbarLauncher) {
    companion object {
        fun create(params: ConfirmSendEmailScreenParams, router: AppRouter): SendConfirmationEmailComponent =
            ApplicationLoader.instance.appComponent().sendConfirmationEmailComponent(params, router)
    }
}
