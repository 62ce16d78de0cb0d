/*
 * Runs the login screen. onAttachHook looks up the auth feature dependencies on the application
 * and injects every @Inject field, and the viewModels factory lambda reads the injected
 * featureComponent. Clicks and text changes go to the view model or its stateStore. UI states,
 * navigation events and messages come back through onDataBound and drive the views, status bar and
 * captcha dialog. Results from other screens and dialogs arrive under the companion keys and are
 * forwarded to the view model. onDestroyView releases the phone field's listeners, adapter and
 * flag image request before calling super.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.xslots.client.R
import javax.inject.Inject
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.databinding.FragmentAuthLoginBinding
import org.galtalin.login.impl.presentation.auth_login.AuthLoginEvent
import org.galtalin.login.impl.presentation.auth_login.AuthLoginUiState

class AuthLoginFragment: BaseFragment2(R.layout.fragment_auth_login) {

    /**
     * Keys for fragment results and for this screen's argument; a sender must use the same string
     * for its result to reach the matching listener here.
     */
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
     * lateinit: if viewModel is first read before onAttachHook has injected this field, the
     * factory lambda throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var featureComponent: AuthLoginViewModelFactory

    @Inject
    lateinit var dataStore: AuthLoginDataStore

    @Inject
    lateinit var pickerDialogFactory: PickerDialogFactory

    @Inject
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate

    @Inject
    lateinit var router: LoginRouter

    @Inject
    lateinit var eventTracker: LoginTrackEventHelper

    private val viewBinding by viewBinding(FragmentAuthLoginBinding::bind)

    /**
     * Read lazily from the arguments and passed into the component factory in onAttachHook, so the
     * arguments must be set before attach.
     */
    private val screenParams by paramsSafe<AuthLoginParams>(KEY_PARAMS_AUTH_LOGIN_SCREEN)

    private val viewModel by viewModels<AuthLoginViewModel> { featureComponent }

    private val passwordListAdapter by lazy { AuthLoginPasswordAdapter() }

    @Inject
    lateinit var biometricFacade: BiometricAuthenticator

    /**
     * For a NavigationDrawer event the stored user code is cleared first, then authorization is
     * rechecked, then the drawer opens with the event itself.
     */
    private fun handleAuthLoginEvent(authLoginEvent: AuthLoginEvent) {
        when (authLoginEvent) {
            is NavigationDrawer -> {
                dataStore.updateUserCode(context = context, userCode = null)
                viewModel.checkAuthorization(context)
                router.openDrawer(authLoginEvent)
            }
            is Authorization -> viewModel.checkAuthorization(context)
        }
    }

    private fun handleAuthLoginUiState(authLoginUiState: AuthLoginUiState) {
        // Runs on every emitted state, so the status bar follows the latest showEffect: light
        // while it is set, dark otherwise.
        if (authLoginUiState.showEffect) {
            setStatusBar(window = requireActivity().window, isLight = true)
        } else {
            setStatusBar(window = requireActivity().window, isLight = false)
        }
        // Every state that carries a captcha model calls showCaptchaDialog, not only a state whose
        // model changed.
        authLoginUiState.captchaActionModel?.let {
            captchaDialogDelegate.showCaptchaDialog(dialogFragment = this, actionModel = it)
        }
        authLoginUiState.countryPhoneCode?.let { viewBinding.phoneField.setPhoneCode(it) }
        // Called on every state, even when phoneMask is null; mapNullableField receives the null
        // unchanged.
        mapNullableField(
            viewBinding.phoneField,
            masks = authLoginUiState.phoneMask,
            maskModel = DefaultMaskModel()
        )
    }

    override fun setupInsets() {
    }

    override fun applyStatusBarStyle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the OTP confirmation: continues the pending login with the stored auth data.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            OTP_CONFIRMATION_RESULT_KEY,
            this
        ) { resultKey, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(resultKey, OtpConfirmationResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(resultKey) as? OtpConfirmationResult
            } ?: return@setFragmentResultListener
            val stateStore = viewModel.stateStore
            // Every branch below needs the auth data kept in the error state. Without it the
            // result is dropped, the same as a cancellation.
            val authData = stateStore.state.value.authDataError?.authData ?: return@setFragmentResultListener
            when (result) {
                is OtpConfirmationCancelled -> Unit
                is OtpConfirmationSuccess -> viewModel.authorize(authData.toLoginData(), "")
                is OtpConfirmationRequired -> viewModel.onConfirmationRequired(
                    ConfirmationParams(
                        result.token,
                        result.guid,
                        result.phone,
                        result.email,
                        result.type,
                        result.message,
                        result.timeout
                    )
                )
                is OtpConfirmationToken -> viewModel.onTokenConfirmed(result.token, result.guid)
                is OtpConfirmationNavigation -> when (result.screenClass) {
                    AuthRepeatScreen::class.java -> viewModel.repeatAuthorization()
                    TwoFactorScreen::class.java -> {
                        // The forward command to the two-factor screen is added after whatever
                        // commandBuffer returns and runs last. Progress is cleared only after
                        // every command has run.
                        val navigator = viewModel.navigator
                        val navigationRouter = navigator.router
                        val commands = commandBuffer(navigationRouter)
                        val screen = navigator.twoFactorScreenFactory.getTwoFactoryAuthenticationScreen()
                        commands.add(NavigationCommand(CommandType.FORWARD, ScreenHolder(screen)))
                        for (command in commands) {
                            navigationRouter.execute(command.type, command.screen)
                        }
                        stateStore.setProgress(false)
                    }
                    AuthDataScreen::class.java -> viewModel.onAuthDataConfirmed(authData)
                    else -> {
                        viewModel.repeatAuthorization()
                        stateStore.setProgress(false)
                    }
                }
            }
        }

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result sent there reaches this screen, and the listener is removed once the fragment
        // is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            KEY_REQUEST_CONFIRMATION_NEW_PLACE,
            this
        ) { resultKey, bundle ->
            viewModel.handleNewPlaceConfirmationResult(
                context,
                bundle.getParcelableCompatibility(resultKey, NewPlaceResult::class.java)
            )
        }

        // Starts with a dark status bar; handleAuthLoginUiState switches it for each later state.
        setStatusBar(
            window = requireActivity().window,
            isLight = false
        )

        // A support request arriving under KEY_REQUEST_SUPPORT calls onRequestSupport.
        listenFragmentResult(KEY_REQUEST_SUPPORT) {
            viewModel.onRequestSupport()
        }

        listenFragmentResultOnResume(KEY_REQUEST_SUPPORT) {
            viewModel.onRequestSupport()
        }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // Null if the application is not a ComponentDependenciesHolder, if it has no entry for
        // AuthFeatureDependencies, or if the entry has another type. Any of these reaches the
        // throw below.
        val dependencies = (application as? ComponentDependenciesHolder)
            ?.dependencies()
            ?.get(AuthFeatureDependencies::class.java)
            ?.get() as? AuthFeatureDependencies
        if (dependencies != null) {
            // The component receives the screen arguments, the found router and the class's simple
            // name, then injects every @Inject field of this fragment.
            DaggerAuthLoginFragmentComponent.factory()
                .create(dependencies, screenParams, findRouter(), AuthLoginFragment::class.java.simpleName)
                .inject(this)
            return
        }
        throw IllegalStateException("Cannot create dependency ${AuthFeatureDependencies::class.java}")
    }

    override fun onPause() {
        super.onPause()
        // Drops focus from all three inputs when the screen pauses.
        with(viewBinding) {
            phoneField.clearFocus()
            login.clearFocus()
            password.clearFocus()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding still holds the views.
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
        // Set to null after clearing, so a stale target is not kept on the view.
        phoneField.flagTarget = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the container has a layout. Only an AuthFragment parent gets the offset, for
        // example y 600 minus height 400 gives 200.
        viewBinding.container.doOnLayout { container ->
            (parentFragment as? AuthFragment)?.toolbarOffset = container.y - container.height
        }

        viewBinding.container.onClick { requireContext().hideKeyboard(viewBinding.root) }
        with(viewBinding) {
            // The texts and phone are read at click time, not when the listener is set.
            loginButton.onClick { viewModel.onAuthClick(login.text, password.text, phoneField.getPhone()) }
            registerButton.onClick { viewModel.onRegistrationClick() }
            restoreButton.onClick { viewModel.onRestoreClick() }
            phoneField.setCodeClickListener { viewModel.onCodePickerClick() }
        }
    }

    override fun shouldShowNavBar(): Boolean = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Cancel and confirm from the captcha dialog under KEY_REQUEST_CAPTCHA_CODE_DIALOG go to
        // the matching view model methods.
        captchaDialogDelegate.setResultListener(
            fragment = this,
            key = KEY_REQUEST_CAPTCHA_CODE_DIALOG,
            onCancelListener = viewModel::onCaptchaCancel,
            onConfirmListener = viewModel::onCaptchaConfirm
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewBinding.login.textView?.setAutofillHints(View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_EMAIL_ADDRESS, View.AUTOFILL_HINT_NAME)
            // The phone field and all its children are kept out of autofill, while login and
            // password get hints.
            viewBinding.phoneField.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            viewBinding.password.textView?.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
        }

        // Only an ErrorState value reaches handleAuthResultBundle; anything else under the key is
        // ignored.
        listenFragmentResultPair(KEY_AUTH_ENTRY_POINT_REQUEST) { s, bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(s, ErrorState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(s)
            }?.let {
                it as? ErrorState
            }?.let {
                viewModel.handleAuthResultBundle(context, it)
            }
        }

        listenFragmentResultPair(KEY_PICKER_MODEL_REQUEST) { s, bundle ->
            val model = bundle.parcelable<PickerModel>(s)
            viewModel.handlePickerResult(context, model)
        }
        // Bundle.getInt yields 0 when the key is missing.
        listenFragmentResultPair(KEY_PICKER_COUNTRY_ID_REQUEST) { s, bundle ->
            viewModel.handlePickerResult(bundle.getInt(s))
        }

        // Any result under the picker dialog's tag counts as a dismiss; the key and bundle are not
        // read.
        listenFragmentResultPair(pickerDialogFactory.pickerDialogTag) { _, _ ->
            viewModel.handleDialogDismiss()
        }

        // Reports whether the password is null or blank after each change, so "   " counts as
        // empty.
        viewBinding.password.addTextChangedListener(
            onTextChanged = { text, start, two, count ->
                viewModel.stateStore.setPasswordWatcher(text.isNullOrBlank())
            }
        )
        viewBinding.password.setIgnoreTextSpaces(true)
        viewBinding.login.setIgnoreTextSpaces(true)
        viewBinding.phoneField.initFormatter()
        viewBinding.phoneField.initMask()
        // After formatting, each phone number change is passed to onPhoneNumberChanged.
        viewBinding.phoneField.setAfterTextFormattingCallback(viewModel::onPhoneNumberChanged)
        viewBinding.login.setSingleLine(true)
        viewBinding.login.addTextChangedListener(onTextChanged = { text, start, two, count ->
            viewModel.stateStore.setEmailWatcher(isEmpty = text.isNullOrBlank())
        })
    }

    override fun onDataBound() {
        // Observed with the fragment itself as owner, not the view lifecycle owner.
        viewModel.viewModelState.observe(this, action = ::handleAuthLoginUiState)
        viewModel.navigationState.observe(this, action = ::handleAuthLoginEvent)
        viewModel.messageState.observe(this) { errorState ->
            (errorState as? MessageErrorState)?.handleException(context)
            // The progress bar is hidden after every message, including messages that are not a
            // MessageErrorState.
            pendingHideProgressBar()
        }
    }
}
