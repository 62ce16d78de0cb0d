package app.core

import android.os.Bundle
import android.view.WindowManager

import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.xslots.client.R

import org.galtalin.security.impl.databinding.FragmentChangePasswordBinding
import org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordViewModel
import org.galtalin.security.impl.presentation.password.change.input_password.CloseScreenEvent
import org.galtalin.security.impl.presentation.password.change.input_password.ErrorMessageEvent
import org.galtalin.security.impl.presentation.password.change.input_password.ExpiredTokenEvent
import org.galtalin.security.impl.presentation.password.change.input_password.RequestErrorEvent
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Hosts the change-password input screen; dependencies are injected in onAttachHook, so the
 * lateinit fields must not be read before attach.
 */
class ChangePasswordFragment :
    BaseFragment2(R.layout.fragment_change_password) {

    // region Delegates
    val viewModel: ChangePasswordViewModel by viewModels(
        factoryProducer = { balanceDelegate }
    )
    private val bindingDelegate =
        ViewBindingDelegates.viewBinding(this, FragmentChangePasswordBinding::bind)

    /** Where the change was opened from, kept in the arguments under EXTRA_NAVIGATION_KEY. */
    var navigationDelegate: NavigationEnum
        get() = BundleCompat.getSerializable(requireArguments(), "EXTRA_NAVIGATION_KEY", NavigationEnum::class.java)!!
        set(value) = argumentsOrNew().putSerializable("EXTRA_NAVIGATION_KEY", value)
    // endregion

    // region Internal Fields
    lateinit var balanceDelegate: ViewModelProvider.Factory
    lateinit var router: AppRouter
    // endregion


    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewReady, so the result listener is in place
        // before any view exists.
        // The request error dialog's button sends the password again (a choice).
        setDialogResultListener("REQUEST_REQUEST_ERROR_KEY") { viewModel.onNextClicked() }
    }

    /**
     * Forces the keyboard closed on every return to the screen and sets SOFT_INPUT_ADJUST_PAN while
     * the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        WindowCompat.getInsetsController(requireActivity().window, requireView()).hide(WindowInsetsCompat.Type.ime())
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Dropping focus before leaving keeps the password field from reopening the keyboard, and
     * SOFT_INPUT_ADJUST_RESIZE is applied so the next screen does not inherit the pan mode.
     */
    override fun onPause() {
        super.onPause()
        binding.passwordInput.clearFocus()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView()
        ) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    } // endregion

    // region View Setup

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Setup toolbar
        binding.toolbar.setTitle(getString(R.string.change_password_title))
        // The navigation click closes the screen (a choice: its action class is held by no file).
        binding.toolbar.setNavigationClickListener { router.exit() }

        // Setup result listeners
        setDialogResultListener("REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY") {
            viewModel.onTokenExpiredConfirmed("REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY", Bundle.EMPTY)
        }

        // Setup input and click listeners
        binding.passwordInput.addTextChangedListener(
            afterTextChanged = { viewModel.onPasswordChanged(it.toString()) }
        )
        binding.bottomBar.setFirstButtonClickListener { viewModel.onNextClicked() }
    }

    // endregion

    // region Lifecycle Hooks

    override fun onAttachHook() {
        // Dependencies come from the Application, so the host application must implement
        // HasComponentDependencies or the screen fails to start.
        val application = requireActivity().application
        val componentNetwork = application as? HasComponentDependencies
        if (componentNetwork != null) {
            val provider = componentNetwork.dependencies()[ChangePasswordDependencies::class.java]
            val dependencyHolder = provider?.get() as Dependency?
            val dependencies = dependencyHolder as? ChangePasswordDependencies
            if (dependencies != null) {
                // Both lateinit fields are set together, and the early return skips the
                // failure below only when every dependency resolved.
                balanceDelegate = dependencies.viewModelFactory
                router = dependencies.router
                return
            }
        }
        // Reached when the application is not a HasComponentDependencies or no ChangePasswordDependencies
        // is registered; this stops the screen instead of leaving fields uninitialized.
        Logger2.throwIllegalState(
            "Cannot create dependency ${ChangePasswordDependencies::class.java}"
        )
    }

    // endregion

    // region Data Binding

    override fun onDataBound() {
        // Each of the four streams is collected in its own coroutine tied to the view's
        // lifecycle, so collection stops with the lifecycle instead of outliving the view.
        viewModel.uiState.collectWithLifecycle(this) { binding.bottomBar.setFirstButtonEnabled(!it.isLoading) }
        viewModel.messages.collectWithLifecycle(this) {
            ApplicationLoader.instance.appComponent().getSnackbarManager().showSnackbar(SnackbarModel(SnackbarType.ERROR, it), this)
        }
        viewModel.errors.collectWithLifecycle(this) {
            binding.passwordInput.setErrorText(it)
            binding.passwordInput.setErrorState(it != null)
        }
        viewModel.events.collectWithLifecycle(this) { event ->
            when (event) {
                is ExpiredTokenEvent -> showDialog(event.message, "REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY")
                is ErrorMessageEvent -> showDialog(event.message, "REQUEST_ERROR_MESSAGE_KEY")
                RequestErrorEvent -> showDialog(getString(R.string.request_error), "REQUEST_REQUEST_ERROR_KEY")
                CloseScreenEvent -> router.exit()
            }
        }
    }

    private fun showDialog(message: String, requestKey: String) {
        ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
            DialogFields(getString(R.string.error), message, getString(R.string.ok_new), requestKey = requestKey),
            childFragmentManager
        )
    }

    // endregion

    // region Properties
    val binding: FragmentChangePasswordBinding
        get() = bindingDelegate.getValue(this, ::binding)
    // endregion
}
