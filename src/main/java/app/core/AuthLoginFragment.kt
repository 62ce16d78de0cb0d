/*
 * Runs the login screen with a switch between a phone field and a login field. onAttachHook
 * injects the dependencies looked up on the application, and the view model is built from the
 * injected factory. Clicks go to the view model or its stateStore. States, events and messages
 * collected in onDataBound drive visibility, authorization checks and error handling.
 * onDestroyView releases the phone field's listeners, adapter and flag image request before
 * calling super.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.xslots.client.R
import javax.inject.Inject
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.databinding.FragmentAuthLoginBinding
import org.galtalin.login.impl.presentation.auth_login.AuthLoginEvent
import org.galtalin.login.impl.presentation.auth_login.AuthLoginUiState
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType

class AuthLoginFragment: BaseFragment2(R.layout.fragment_auth_login) {

    companion object {
        private const val KEY_REQUEST_SUPPORT = "KEY_REQUEST_SUPPORT"
        private const val KEY_PARAMS_AUTH_LOGIN_SCREEN = "KEY_PARAMS_AUTH_LOGIN_SCREEN"
        private const val OTP_CONFIRMATION_RESULT_KEY = "OTP_CONFIRMATION_RESULT_KEY"
        private const val KEY_REQUEST_CONFIRMATION_NEW_PLACE = "KEY_REQUEST_CONFIRMATION_NEW_PLACE"
        private const val KEY_REQUEST_CAPTCHA_CODE_DIALOG = "KEY_REQUEST_CAPTCHA_CODE_DIALOG"
        private const val KEY_AUTH_ENTRY_POINT_REQUEST = "KEY_AUTH_ENTRY_POINT_REQUEST"
        private const val KEY_PICKER_MODEL_REQUEST = "KEY_PICKER_MODEL_REQUEST"
        private const val KEY_PICKER_COUNTRY_ID_REQUEST = "KEY_PICKER_COUNTRY_ID_REQUEST"
    }

    /**
     * lateinit: if viewModel is first read before onAttachHook injects this field, the factory
     * lambda throws.
     */
    @Inject
    lateinit var featureComponent: AuthLoginViewModelFactory

    private val viewBinding by ViewBindingDelegates.viewBinding(this, FragmentAuthLoginBinding::bind)

    /**
     * Read from the arguments on first use in onAttachHook and passed to the component factory.
     */
    private val screenParams by ParcelableArgument<AuthLoginParams>(KEY_PARAMS_AUTH_LOGIN_SCREEN)

    private val viewModel by viewModels<AuthLoginViewModel> { featureComponent }

    /**
     * Only Authorization events act; any other event does nothing.
     */
    private fun handleAuthLoginEvent(authLoginEvent: AuthLoginEvent) {
        when (authLoginEvent) {
            is Authorization -> viewModel.checkAuthorization(context)
        }
    }

    private fun handleAuthLoginUiState(authLoginUiState: AuthLoginUiState) {
        authLoginUiState.countryPhoneCode?.let { viewBinding.phoneField.setPhoneCode(it) }
        with(viewBinding) {
            // The switch names the other type: the login while by phone, the phone otherwise.
            changeLoginTypeButton.isVisible = authLoginUiState.loginByPhoneAvailable
            changeLoginTypeButton.text = getString(if (authLoginUiState.loginByPhone) R.string.login_ else R.string.phone)
            // Exactly one input is shown. With loginByPhone true the phone field shows, the login
            // hides and the switch reads R.string.login_.
            phoneField.isVisible = authLoginUiState.loginByPhone
            login.isVisible = !authLoginUiState.loginByPhone
        }
    }

    override fun setupInsets() {
    }

    override fun applyStatusBarStyle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BundleCompat.getParcelable picks the call that fits the API level and yields null when
        // nothing is stored under the key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            KEY_REQUEST_CONFIRMATION_NEW_PLACE,
            this
        ) { resultKey, bundle ->
            viewModel.handleNewPlaceConfirmationResult(
                context,
                BundleCompat.getParcelable(bundle, resultKey, ConfirmationNewPlaceResultType::class.java)
            )
        }

        // Starts with a dark status bar.
        setStatusBar(
            window = requireActivity().window,
            isLight = false
        )
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // Null if the application is not a ComponentDependenciesHolder or holds no
        // AuthFeatureDependencies entry, which leads to the throw below.
        val dependencies = (application as? ComponentDependenciesHolder)
            ?.dependencies()
            ?.get(AuthFeatureDependencies::class.java)
            ?.get() as? AuthFeatureDependencies
        if (dependencies != null) {
            DaggerAuthLoginFragmentComponent.factory()
                .create(dependencies, screenParams, FragmentUtils.findRouter(this), AuthLoginFragment::class.java.simpleName)
                .inject(this)
            return
        }
        throw IllegalStateException("Cannot create dependency ${AuthFeatureDependencies::class.java}")
    }

    override fun onPause() {
        super.onPause()
        with(viewBinding) {
            phoneField.clearFocus()
            login.clearFocus()
            password.clearFocus()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding still holds the views; the Glide flag
        // request is cleared and its target reference dropped.
        with(viewBinding) {
            phoneField.clear()
            phoneField.clearListeners()
            passwordList.adapter = null
        }
        // Releases the flag image request of the phone field.
        val phoneField = viewBinding.phoneField
        val flagTarget = phoneField.flagTarget
        if (flagTarget != null) {
            Glide.with(phoneField.context.applicationContext).clear(flagTarget)
        }
        phoneField.flagTarget = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the container hides the keyboard.
        viewBinding.container.onClick { ViewUtils.hideKeyboard(this) }
        with(viewBinding) {
            loginButton.onClick { viewModel.onAuthClick(login.text, password.text, phoneField.getPhone()) }
            registerButton.onClick { viewModel.onRegistrationClick() }
            restoreButton.onClick { viewModel.onRestoreClick() }
            // Only toggles the type in the state store; the next state emission changes which
            // field is visible.
            changeLoginTypeButton.onClick { viewModel.stateStore.changeLoginType() }
        }
    }

    override fun shouldShowNavBar(): Boolean = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewBinding.login.textView?.setAutofillHints(View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_EMAIL_ADDRESS, View.AUTOFILL_HINT_NAME)
            // The phone field and its children are kept out of autofill, while login and password
            // get hints.
            viewBinding.phoneField.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            viewBinding.password.textView?.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
        }

        viewBinding.password.setIgnoreTextSpaces(true)
        viewBinding.login.setIgnoreTextSpaces(true)
        viewBinding.phoneField.initFormatter()
        viewBinding.phoneField.initMask()
        // After formatting, each phone number change is passed to onPhoneNumberChanged.
        viewBinding.phoneField.setAfterTextFormattingCallback(viewModel::onPhoneNumberChanged)
        viewBinding.login.setSingleLine(true)
    }

    override fun onDataBound() {
        // Collected for each view this hook runs for, so a screen that comes back holds one collector each.
        viewModel.viewModelState.collectIn(viewLifecycleOwner, ::handleAuthLoginUiState)
        viewModel.navigationState.collectIn(viewLifecycleOwner, ::handleAuthLoginEvent)
        // Only a MessageErrorState is handled; other message values are ignored.
        viewModel.messageState.collectIn(viewLifecycleOwner) { errorState ->
            (errorState as? MessageErrorState)?.handleException(context)
        }
    }
}
