/*
 * Runs a password-change screen. onAttachHook takes ChangePasswordDependencies from the
 * Application, builds a ChangePasswordComponent and fills the four lateinit fields. onViewReady
 * then wires the toolbar, dialog result keys, captcha dialog, password text watcher and buttons.
 * onDataBound starts one lifecycle-bound coroutine for each of the view model's four flows.
 * captchaDialogDelegate is lateinit and read in onViewReady, so onAttachHook has to finish before
 * the view is set up. The soft input mode is pan while the screen is resumed and resize once it is
 * paused.
 */
package app.core

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import com.xslots.client.R

import org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordViewModel
import org.galtalin.security.impl.presentation.password.change.input_password.UiStateCollector

class ChangePasswordFragment :
    BaseFragment2(R.layout.fragment_change_password) {

    // region Delegates
    val viewModel: ChangePasswordViewModel by viewModels(
        factoryProducer = ChangePasswordFragmentAction(this, 0)
    )
    private val bindingDelegate =
        ViewBindingDelegates.viewBinding(this, FragmentChangePasswordBindingBinder.INSTANCE)
    /**
     * Keyed by EXTRA_NAVIGATION_KEY in the arguments and read in onAttachHook through
     * PROPERTIES[1].
     */
    private val navigationDelegate =
        ParamsKeyDelegate("EXTRA_NAVIGATION_KEY")
    // endregion

    // region Internal Fields
    lateinit var balanceDelegate: InputPasswordFactory
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var router: AppComponentHolder
    lateinit var navigationState: BindPhoneNavigator
    // endregion

    // region Static Fields
    companion object {
        /**
         * Property references looked up by index: entry 0 for the binding getter and entry 1 for
         * the navigation delegate. The indices used in binding and onAttachHook must match this
         * order.
         */
        private val PROPERTIES =
            arrayOf<PropertyReference>(
                FragmentBindingProperty(
                    0,
                    ChangePasswordFragment::class.java,
                    "binding",
                    "getBinding()Lorg/galtalin/security/impl/databinding/FragmentChangePasswordBinding;"
                ),
                SelectedTabProperty(
                    0,
                    ChangePasswordFragment::class.java,
                    "navigation",
                    "getNavigation()Lorg/galtalin/onexuser/presentation/NavigationEnum;"
                )
            )
    }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the listener for
        // REQUEST_REQUEST_ERROR_KEY does not depend on the view being created.
        BundleHelper.setFragmentResultListener(
            this,
            "REQUEST_REQUEST_ERROR_KEY",
            ChangePasswordFragmentAction(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Forces the keyboard closed on every return to the screen, and sets SOFT_INPUT_ADJUST_PAN
        // (32) while the screen is in front.
        KeyboardUtils.hideKeyboardForced(this)
        requireActivity().window.setSoftInputMode(32)
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus first keeps the password field from holding the keyboard.
        // SOFT_INPUT_ADJUST_RESIZE (16) is then restored so the next screen does not inherit pan
        // mode.
        binding.passwordInput.clearFocus()
        requireActivity().window.setSoftInputMode(16)
    }

    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView(),
            ViewInsetsListener(this, 8)
        )
    } // endregion

    // region View Setup

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Setup toolbar
        binding.toolbar.setTitle(getString(R.string.change_password_title))
        binding.toolbar.setNavigationClickListener(ChangePasswordFragmentAction(this, 3))

        // Setup result listeners
        BundleHelper.setFragmentResultListener(
            this,
            "REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY",
            viewModel::onTokenExpiredConfirmed
        )

        // Uses the instance created in onAttachHook, and its result arrives under
        // REQUEST_CAPTCHA_CODE_DIALOG_KEY.
        captchaDialogDelegate
            .setupCaptchaDialog(
                this,
                "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                ChangePasswordFragmentAction(this, 4),
                ChangePasswordFragmentCallback(this, 2)
            )

        // Setup input and click listeners
        binding.passwordInput.addTextWatcher(
            TextChangeWatcher(ChangePasswordFragmentCallback(this, 0), 0)
        )
        binding.bottomBar.setFirstButtonClickListener(ChangePasswordFragmentAction(this, 2))
        binding.actionView.setDebouncedClickListener(ChangePasswordFragmentCallback(this, 1))
    }

    // endregion

    // region Lifecycle Hooks

    override fun onAttachHook() {
        val application = requireActivity().application
        val componentNetwork = application as? ComponentNetwork
        if (componentNetwork != null) {
            // The dependencies map is keyed by class. A missing entry, a null from get(), or an
            // object of another type all leave dependencies null and fall through to the throw.
            val provider = componentNetwork.getDependencies()[ChangePasswordDependencies::class.java]
            val dependencyHolder = provider?.get() as ComponentEnvHolder?
            val dependencies = dependencyHolder as? ChangePasswordDependencies
            if (dependencies != null) {
                // Navigation is read from the arguments here, so the fragment must be created with
                // EXTRA_NAVIGATION_KEY set. A null or a value of another type makes this cast
                // throw.
                val navigation = navigationDelegate.getValue(
                    this,
                    PROPERTIES[1]
                ) as NavigationEnum

                val component = ChangePasswordComponent(
                    InstanceHolder.of(navigation),
                    ComponentProvider(dependencies.coreComponent, 8),
                    InstanceHolder.of(dependencies.changePasswordRepository),
                    InstanceHolder.of(dependencies.resourceManager),
                    InstanceHolder.of(dependencies.errorHandler),
                    ComponentProvider(dependencies.coreComponent, 7),
                    InstanceHolder.of(dependencies.coroutineDispatchers),
                    InstanceHolder.of(dependencies.analyticsTracker),
                    DependencyGetter(dependencies.userRepository, 24),
                    InstanceHolder.of(dependencies.captchaRepository),
                    InstanceHolder.of(dependencies.connectionObserver)
                )

                // Wrapped in InstanceHolder and read back at once, so the field holds the
                // InputPasswordFactory built from this component.
                balanceDelegate =
                    InstanceHolder.of(InputPasswordFactory(component)).instance as InputPasswordFactory
                captchaDialogDelegate = CaptchaDialogDelegate(12)
                router = dependencies.router
                navigationState = dependencies.bindPhoneNavigator
                // Returns only after all four fields are set, skipping the failure below.
                return
            }
        }
        // Throws here rather than leaving the lateinit fields unset to fail later on first use.
        Logger2.throwIllegalState(
            "Cannot create dependency ${ChangePasswordDependencies::class.java}"
        )
    }

    // endregion

    // region Data Binding

    override fun onDataBound() {
        // Each flow gets its own coroutine in the lifecycle scope of the owner from
        // LifecycleOwners.of(this). The four launches are independent, so one stream waiting does
        // not hold up the others.
        val uiState = viewModel.uiState
        val uiStateCollector = UiStateCollector(this, null)
        val uiStateOwner = LifecycleOwners.of(this)
        Coroutines.launch(
            LifecycleScopes.of(uiStateOwner.lifecycle()),
            null,
            null,
            LifecycleFlowCollector(uiState, uiStateOwner, uiStateCollector, null),
            3
        )

        val messages = viewModel.messages
        val messagesCollector = ChangePasswordCollector(this, null, 0)
        val messagesOwner = LifecycleOwners.of(this)
        Coroutines.launch(
            LifecycleScopes.of(messagesOwner.lifecycle()),
            null,
            null,
            LifecycleFlowCollector(messages, messagesOwner, messagesCollector, null),
            3
        )

        val errors = viewModel.errors
        val errorsCollector = ChangePasswordCollector(this, null, 1)
        val errorsOwner = LifecycleOwners.of(this)
        Coroutines.launch(
            LifecycleScopes.of(errorsOwner.lifecycle()),
            null,
            null,
            LifecycleFlowCollector(errors, errorsOwner, errorsCollector, null, 0.toByte()),
            3
        )

        val events = viewModel.events
        val eventsCollector = Mapper(this, null, 0)
        val eventsOwner = LifecycleOwners.of(this)
        Coroutines.launch(
            LifecycleScopes.of(eventsOwner.lifecycle()),
            null,
            null,
            LifecycleFlowCollector(events, eventsOwner, eventsCollector, null),
            3
        )
    }

    // endregion

    // region Properties
    val binding: FragmentChangePasswordBinding
        get() = bindingDelegate.getValue(PROPERTIES[0], this) as FragmentChangePasswordBinding
    // endregion
}
