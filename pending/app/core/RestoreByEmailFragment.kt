package app.core

import androidx.lifecycle.viewModelScope

import android.os.Bundle
import com.xslots.client.R
import java.util.Objects
import org.galtalin.uikit.components.text_field.DsTextField

/**
 * Email step of password recovery; it works with its own view model and a result view model from a
 * parent owner.
 */
class RestoreByEmailFragment : BaseFragment2(R.layout.fragment_restore_by_email) {

    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var presenterDelegate: AnalyticsTracker
    lateinit var loaderDelegate: LoaderDelegate
    lateinit var formHandler: ViewModelFactory

    /**
     * The initial email comes from the arguments under email_bundle_key and is put into the field
     * when the view is ready.
     */
    val emailDelegate = BundleArgument("email_bundle_key", 24)

    val viewBindingDelegate = ViewBindings.create(this, RestoreByEmailBindingInflater.INSTANCE)

    val viewModelDelegate: LazyViewModel

    val restoreViewModelDelegate: LazyViewModel

    val emailWatcher: MultiModeTextWatcher

    /**
     * The main view model uses this fragment's owner; the result view model resolves a separate
     * parent owner, so results are shared beyond this screen.
     */
    init {
        val factoryProducer = RestoreByEmailAction(this, 0)
        val ownerProducer = OwnerProducer(this, 9)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, OwnerProducer(ownerProducer, 10))
        val storeProducer = OwnerLazyProducer(owner, 22)
        val extrasProducer = OwnerLazyProducer(owner, 23)
        viewModelDelegate = LazyViewModel(RestorePasswordViewModel::class, storeProducer, factoryProducer, extrasProducer)
        val parentOwnerProducer = RestoreByEmailAction(this, 1)
        val parentOwner = lazy(mode, OwnerProducer(parentOwnerProducer, 11))
        val resultStoreProducer = OwnerLazyProducer(parentOwner, 24)
        val resultExtrasProducer = OwnerLazyProducer(parentOwner, 25)
        val resultFactoryProducer = SharedViewModelFactoryProducer(22, this, parentOwner)
        restoreViewModelDelegate = LazyViewModel(ResultCode::class, resultStoreProducer, resultFactoryProducer, resultExtrasProducer)
        // The watcher is made once so the same instance can be added in onViewReady and removed in
        // N.
        emailWatcher = MultiModeTextWatcher(RestoreByEmailListener(this, 0), 0)
    }

    /**
     * Listens for error results posted under REQUEST_REQUEST_ERROR_KEY; it is registered in K
     * before the view exists, so results are not missed.
     */
    override fun K(bundle: Bundle?) {
        super.K(bundle)
        FragmentExt.setResultListener(
            this,
            "REQUEST_REQUEST_ERROR_KEY",
            RestoreByEmailAction(this, 3)
        )
    }

    /**
     * Removes the watcher before the view goes away so the field does not keep a reference to this
     * fragment.
     */
    override fun N() {
        getBinding7().emailField.removeTextWatcher(emailWatcher)
        super.N()
    }

    /**
     * Clears focus before hiding the keyboard so the field does not reopen it on return.
     */
    override fun Q() {
        getBinding7().emailField.clearFocus()
        KeyboardHelper.hideKeyboard(this)
        super.Q()
    }

    /**
     * Starts the IO-dispatcher job in the view model scope, then submits the current email text,
     * so the job runs even if the screen leaves.
     */
    override fun R() {
        super.R()
        val viewModel = getViewModel()
        val scope = viewModel.viewModelScope
        val context = viewModel.dispatchers.io()
        // Failures in the launched block go to the view model's error handler and are not rethrown
        // here.
        SafeLaunch.launchCatching(scope, ViewModelErrorHandler(viewModel, 0), null, context, ViewModelSuspendBlock(viewModel, null, 14), 10)
        getViewModel().onEmailEntered(getBinding7().emailField.text)
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewReady(bundle: Bundle?) {
        getBinding7().emailField.addTextWatcher(emailWatcher)
        val ds: DsTextField = getBinding7().emailField
        val property = propertyDelegates[0]
        ds.text = emailDelegate.getValue(this, property)
        // Captcha results come back under REQUEST_CAPTCHA_CODE_DIALOG_KEY; one callback handles
        // the result and the other handles the listener path.
        captchaDialogDelegate.observeCaptchaResult(
            this,
            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
            RestoreByEmailAction(this, 2),
            RestoreByEmailListener(this, 1)
        )
    }

    /**
     * Builds the view model factory from RestoreByEmailDependencies; it fails if the application
     * does not provide them.
     */
    override fun onAttachHook() {
        val application = Z().application
        val dependenciesHolder = application as? HasComponentDependencies
        if (dependenciesHolder != null) {
            val provider = dependenciesHolder.dependencies()[RestoreByEmailDependencies::class.java] as DependencyProvider?
            val dependencies = provider?.get() as ComponentDependencies?
            val restoreDependencies = dependencies as? RestoreByEmailDependencies
            if (restoreDependencies != null) {
                val resources = restoreDependencies.resources
                val contextProvider = restoreDependencies.contextProvider
                val featureComponent = restoreDependencies.featureComponent
                val captchaSource = restoreDependencies.captchaSource
                val errorMapper = restoreDependencies.errorMapper
                val logger = restoreDependencies.logger
                val repository = restoreDependencies.repository
                val navigator = restoreDependencies.navigator
                val tracker = restoreDependencies.tracker
                val tokenStorage = restoreDependencies.tokenStorage
                val profileSource = restoreDependencies.profileSource
                val analyticsTracker = restoreDependencies.analyticsTracker
                val passwordSource = restoreDependencies.passwordSource
                val resultHandler = restoreDependencies.resultHandler
                val settings = restoreDependencies.settings
                val configSource = restoreDependencies.configSource
                val themeSource = restoreDependencies.themeSource
                val networkState = restoreDependencies.networkState
                val router = restoreDependencies.router
                val validator = restoreDependencies.validator
                val loader = restoreDependencies.loader
                val messageBus = restoreDependencies.messageBus
                // Every dependency is checked for null before the providers are built, so a
                // missing one fails here at attach time rather than later inside the view model.
                Objects.requireNonNull(contextProvider)
                Objects.requireNonNull(featureComponent)
                Objects.requireNonNull(captchaSource)
                Objects.requireNonNull(analyticsTracker)
                Objects.requireNonNull(resources)
                Objects.requireNonNull(errorMapper)
                Objects.requireNonNull(logger)
                Objects.requireNonNull(repository)
                Objects.requireNonNull(navigator)
                Objects.requireNonNull(tokenStorage)
                Objects.requireNonNull(tracker)
                Objects.requireNonNull(profileSource)
                Objects.requireNonNull(passwordSource)
                Objects.requireNonNull(resultHandler)
                Objects.requireNonNull(settings)
                Objects.requireNonNull(configSource)
                Objects.requireNonNull(themeSource)
                Objects.requireNonNull(networkState)
                Objects.requireNonNull(router)
                Objects.requireNonNull(validator)
                Objects.requireNonNull(messageBus)
                Objects.requireNonNull(loader)
                // Component-backed providers take the feature component plus an index to choose
                // what they supply.
                val featureEntryProvider = ComponentProvider(featureComponent, 20)
                val captchaSourceFactory = ValueProvider.of(captchaSource)
                // The captcha provider combines a component entry with the captcha source.
                val captchaProvider = CombinedProvider(featureEntryProvider, captchaSourceFactory, 11)
                val featureStateProvider = ComponentProvider(featureComponent, 17)
                val featureConfigProvider = ComponentProvider(featureComponent, 19)
                val profileSourceFactory = ValueProvider.of(profileSource)
                val passwordSourceFactory = ValueProvider.of(passwordSource)
                val repositoryFactory = ValueProvider.of(repository)
                val navigatorFactory = ValueProvider.of(navigator)
                val tokenStorageFactory = ValueProvider.of(tokenStorage)
                val contextDependencyProvider = ContextDependencyProvider(contextProvider, 2)
                val settingsFactory = ValueProvider.of(settings)
                val configSourceFactory = ValueProvider.of(configSource)
                val featureUserProvider = ComponentProvider(featureComponent, 18)
                val resourcesFactory = ValueProvider.of(resources)
                val validatorFactory = ValueProvider.of(validator)
                val loggerFactory = ValueProvider.of(logger)
                // The argument order must match the RestoreViewModelProvider constructor; many
                // arguments share provider types, so swapping two would still compile.
                val viewModelProvider = RestoreViewModelProvider(
                    captchaProvider,
                    featureStateProvider,
                    featureConfigProvider,
                    profileSourceFactory,
                    passwordSourceFactory,
                    repositoryFactory,
                    navigatorFactory,
                    tokenStorageFactory,
                    contextDependencyProvider,
                    settingsFactory,
                    configSourceFactory,
                    featureUserProvider,
                    resourcesFactory,
                    validatorFactory,
                    loggerFactory
                )
                val viewModelFactoryInstance = ValueProvider.of(ViewModelFactory(viewModelProvider))
                captchaDialogDelegate = CaptchaDialogDelegate(12)
                // The analytics tracker and loader are stored as they are; only the view model
                // factory is wrapped.
                presenterDelegate = analyticsTracker
                loaderDelegate = loader
                formHandler = viewModelFactoryInstance.value as ViewModelFactory
                return
            }
        }
        IllegalStates.fail(ClassNames.describe(RestoreByEmailDependencies::class.java, "Cannot create dependency "))
    }

    /**
     * All four collectors follow the view lifecycle; loading state uses a state observer, while
     * the other three use flow observers.
     */
    override fun onDataBound() {
        val resultEvents = (restoreViewModelDelegate.value as ResultCode).events
        val resultCollector = RestoreByEmailCollector(this, null, 0)
        val firstOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(firstOwner.lifecycle),
            null,
            null,
            FlowObserverBlock(resultEvents, firstOwner, resultCollector, null),
            3
        )
        val screenState = getViewModel().screenState
        val screenStateCollector = ScreenStateCollector(this, null, 13)
        val secondOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(secondOwner.lifecycle),
            null,
            null,
            FlowObserverBlock(screenState, secondOwner, screenStateCollector, null),
            3
        )
        val actions = getViewModel().actions
        val actionsCollector = RestoreByEmailCollector(this, null, 1)
        val thirdOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(thirdOwner.lifecycle),
            null,
            null,
            FlowObserverBlock(actions, thirdOwner, actionsCollector, null, 0.toByte()),
            3
        )
        val loadingState = getViewModel().loadingState
        val loadingCollector = RestoreByEmailCollector(this, null, 2)
        val fourthOwner = FragmentLifecycle.viewOwner(this)
        CoroutineLauncher.launch(
            LifecycleScopes.of(fourthOwner.lifecycle),
            null,
            null,
            StateObserverBlock(loadingState, fourthOwner, loadingCollector, null),
            3
        )
    }

    /**
     * Uses entry 1 of propertyDelegates; entry 0 is the email argument, so reordering the array
     * breaks both lookups.
     */
    fun getBinding7(): RestorePasswordBinding {
        val property = propertyDelegates[1]
        val binding = viewBindingDelegate.getValue(property, this)
        return binding as RestorePasswordBinding
    }

    fun getViewModel(): RestorePasswordViewModel {
        return viewModelDelegate.value as RestorePasswordViewModel
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(
                PropertyRef2(
                    0, RestoreByEmailFragment::class.java,
                    "email", "getEmail()Ljava/lang/String;"
                ),
                FragmentBindingProperty(
                    0, RestoreByEmailFragment::class.java,
                    "viewBinding", "getViewBinding()Lorg/galtalin/security/impl/databinding/FragmentRestoreByEmailBinding;"
                )
            )
    }
}
