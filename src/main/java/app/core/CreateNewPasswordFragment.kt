/*
 * A create-new-password screen backed by CreateNewPasswordViewModel. Its factory comes from
 * ChangePasswordDependencies in the application's dependency map and reads three fields of the
 * serializable params argument. The view forwards every text change and the save tap to the view
 * model, and toolbar back exits through the dependencies' router. onDataBound enables saving only
 * when both fields have text and shows each error event in a dialog. The dialog's request key
 * matches the listener registered in onCreate. While resumed, the keyboard is hidden and the
 * window pans, and on pause it goes back to resizing.
 */
package app.core

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.security.impl.databinding.FragmentCreateNewPasswordBinding
import org.galtalin.security.impl.presentation.password.change.input_password.CloseScreenEvent
import org.galtalin.security.impl.presentation.password.change.input_password.ErrorMessageEvent
import org.galtalin.security.impl.presentation.password.change.input_password.ExpiredTokenEvent
import org.galtalin.security.impl.presentation.password.change.input_password.RequestErrorEvent
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.melvorix.slots.presentation.application.ApplicationLoader

class CreateNewPasswordFragment :
    BaseFragment2(
        R.layout.fragment_create_new_password,
    ) {

    /**
     * Throws a NullPointerException if no provider is registered, and a ClassCastException if the
     * application is not HasComponentDependencies.
     */
    val screenComponent: Lazy<ChangePasswordDependencies> = lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as HasComponentDependencies)
            .dependencies()[ChangePasswordDependencies::class.java]!!.get() as ChangePasswordDependencies
    }

    val viewBinding: FragmentCreateNewPasswordBinding by ViewBindingDelegates.viewBinding(this, FragmentCreateNewPasswordBinding::bind)

    /**
     * The factory reads createNewPasswordParams, so the arguments must hold the params before the
     * view model is first used.
     */
    val viewModel: CreateNewPasswordViewModel by viewModels(
        factoryProducer = { screenComponent.value.createNewPasswordViewModelFactory(createNewPasswordParams.currentPassword, createNewPasswordParams.restoreData, createNewPasswordParams.restoreAccountId) },
    )

    /**
     * The getter throws if the key is absent. The setter writes into the argumentsOrNew bundle
     * under the same key.
     */
    var createNewPasswordParams: CreateNewPasswordParams
        get() = BundleCompat.getSerializable(requireArguments(), "CHANGE_PASSWORD_PARAMS_KEY", CreateNewPasswordParams::class.java)!!
        set(value) = argumentsOrNew().putSerializable("CHANGE_PASSWORD_PARAMS_KEY", value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so an error result delivered before the view exists is not lost.
        // The error dialog's button only closes it (a choice).
        setDialogResultListener("ERROR_REQUEST_KEY") {}
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden through the insets controller of this fragment's view, which
        // exists by the time onResume runs.
        WindowCompat.getInsetsController(requireActivity().window, requireView()).hide(WindowInsetsCompat.Type.ime())
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.passwordField.clearFocus()
        viewBinding.confirmPasswordField.clearFocus()
        // Restores the resize mode that onResume replaced with pan.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun setupInsets() {
        val root = requireView()
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding.requirementsHeader.setTitle(getString(R.string.password_requirements))
        viewBinding.toolbar.setNavigationClickListener { screenComponent.value.router.exit() }
        // Each edit sends the full text of the field, not just the change.
        viewBinding.passwordField.addTextChangedListener(afterTextChanged = { viewModel.onPasswordChanged(it.toString()) })
        viewBinding.confirmPasswordField.addTextChangedListener(afterTextChanged = { viewModel.onConfirmPasswordChanged(it.toString()) })
        viewBinding.bottomBar.setFirstButtonClickListener { viewModel.onSaveClicked() }
    }

    override fun onDataBound() {
        // The save button waits for both fields (a choice: the state says which were typed).
        viewModel.uiState.collectWithLifecycle(this) {
            // For example, password "a" with an empty confirmation keeps the button disabled, and
            // text in both fields enables it.
            viewBinding.bottomBar.setFirstButtonEnabled(it.password.isNotEmpty() && it.confirmPassword.isNotEmpty())
        }
        viewModel.events.collectWithLifecycle(this) { event ->
            when (event) {
                is ErrorMessageEvent -> showError(event.message)
                is ExpiredTokenEvent -> showError(event.message)
                // This event carries no message, so the text comes from resources.
                RequestErrorEvent -> showError(getString(R.string.request_error))
                CloseScreenEvent -> Unit
            }
        }
    }

    private fun showError(message: String) {
        // The dialog uses "ERROR_REQUEST_KEY", so its result reaches the listener set in onCreate.
        // It is shown in the child fragment manager.
        ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
            DialogFields(getString(R.string.error), message, getString(R.string.ok_new), requestKey = "ERROR_REQUEST_KEY"),
            childFragmentManager
        )
    }

    companion object
}
