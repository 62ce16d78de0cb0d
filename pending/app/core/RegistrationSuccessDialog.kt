/*
 * Bottom sheet shown after registration that displays the login and password from its
 * RegistrationSuccessParams and wires three buttons to ButtonClickAction handlers. onInitArguments
 * must run first. It takes RegistrationSuccessComponent from the application's dependency holder,
 * wraps each dependency in a Dagger provider and builds viewModelFactory, which the viewModels
 * delegate reads when the view model is first used. onViewReady then collects the view model's
 * single events in a coroutine launched from a lifecycle scope and hands each one to
 * handleSingleEventState.
 */
package app.core

import android.view.View
import androidx.fragment.app.viewModels
import java.util.Objects

import org.galtalin.registration.api.presentation.RegistrationSuccessParams

class RegistrationSuccessDialog : BaseBottomSheetDialogFragment2<RegistrationSuccessBinder>() {

    /**
     * Set only in onInitArguments; using cacheDao before that throws
     * UninitializedPropertyAccessException through the factory producer.
     */
    lateinit var viewModelFactory: RegistrationSuccessViewModelFactory

    lateinit var componentIntegrator: ComponentIntegrator

    override val binding: RegistrationSuccessBinder by ViewBindingDelegates.viewBinding(this, RegistrationSuccessBinder::bind)

    private val cacheDao: RegistrationSuccessViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val registrationSuccessParams: RegistrationSuccessParams by BundleArgument("KEY_PARAMS_REGISTRATION_SUCCESS", 23)

    override fun onBindViews() {
        baseBinding().topPanel.visibility = View.GONE
        setLoadingVisible(false)
        bottomBehavior?.c(3)
        bottomBehavior?.T0 = false
        binding.apply {
            // The numbers 0 to 2 are what tell the three ButtonClickAction instances apart; each
            // also holds this dialog.
            ViewClicks.setClickAction(buttonRegistr, ButtonClickAction(this@RegistrationSuccessDialog, 0))
            ViewClicks.setClickAction(buttonBonuses, ButtonClickAction(this@RegistrationSuccessDialog, 1))
            ViewClicks.setClickAction(buttonMakeDeposit, ButtonClickAction(this@RegistrationSuccessDialog, 2))

            // Login and password are shown as plain text taken straight from the params.
            tvLoginCopy.text = registrationSuccessParams.login
            tvPasswordCopy.text = registrationSuccessParams.password
        }
    }

    override fun onViewReady() {
        val singleEvents = cacheDao.singleEvents
        // The handler names this dialog's handleSingleEventState and its JVM descriptor, whose
        // single parameter is a RegistrationSuccessEvent.
        val handler = Presenter(2, this, RegistrationSuccessDialog::class.java, "handleSingleEventState", "handleSingleEventState(Lorg/galtalin/registration/impl/presentation/registration_success/RegistrationSuccessEvent;)V", 4, 10)
        val owner = UiFactories.lifecycleOwnerOf(this)
        Launchers.launch(LifecycleScopes.scopeOf(owner.lifecycle), null, null, ObserveEventsTask(singleEvents, owner, handler, null, 0.toByte(), false), 3)
    }

    override fun onInitArguments() {
        val application = requireActivity().application
        // A failure at any step leads to the Failures.illegalState call at the end: the
        // application is not a ComponentDependenciesHolder, there is no entry for
        // RegistrationSuccessComponent, or the entry's value is of another type.
        val componentStorage = application as? ComponentDependenciesHolder
        if (componentStorage != null) {
            val initializer = componentStorage.dependencies().get(RegistrationSuccessComponent::class.java)
            val componentProvider = initializer?.get()
            val component = componentProvider as? RegistrationSuccessComponent
            if (component != null) {
                val router = FragmentRouters.routerOf(this)
                val params = registrationSuccessParams
                val name = RegistrationSuccessDialog::class.java.name
                Objects.requireNonNull(router)
                val routerHolder = component.routerHolder
                val registrationInteractor = component.registrationInteractor
                val userInteractor = component.userInteractor
                val appScreens = component.appScreens
                val analytics = component.analytics
                val resourceManager = component.resourceManager
                val integrator = component.componentIntegrator
                val clipboard = component.clipboard
                val balanceInteractor = component.balanceInteractor
                val sessionStorage = component.sessionStorage
                val bonusInteractor = component.bonusInteractor
                val currencyRepository = component.currencyRepository
                val profileRepository = component.profileRepository
                val errorHandler = component.errorHandler
                val logger = component.logger
                val localeProvider = component.localeProvider
                val settingsRepository = component.settingsRepository
                // These checks throw NullPointerException for any null dependency before a
                // provider is built, so a partly filled component fails here and not later inside
                // the view model.
                Objects.requireNonNull(component.coroutineDispatchers)
                Objects.requireNonNull(routerHolder)
                Objects.requireNonNull(userInteractor)
                Objects.requireNonNull(registrationInteractor)
                Objects.requireNonNull(appScreens)
                Objects.requireNonNull(analytics)
                Objects.requireNonNull(resourceManager)
                Objects.requireNonNull(integrator)
                Objects.requireNonNull(balanceInteractor)
                Objects.requireNonNull(sessionStorage)
                Objects.requireNonNull(bonusInteractor)
                Objects.requireNonNull(currencyRepository)
                Objects.requireNonNull(profileRepository)
                Objects.requireNonNull(errorHandler)
                Objects.requireNonNull(logger)
                Objects.requireNonNull(clipboard)
                Objects.requireNonNull(localeProvider)
                Objects.requireNonNull(settingsRepository)
                // Dagger's InstanceFactory returns the same instance on every get; several
                // providers are shared, for example userProvider and registrationProvider go to
                // both InteractorFactory and the view model creator.
                val paramsProvider = dagger.internal.InstanceFactory.create(params)
                val registrationProvider = dagger.internal.InstanceFactory.create(registrationInteractor)
                val userProvider = dagger.internal.InstanceFactory.create(userInteractor)
                val sessionProvider = dagger.internal.InstanceFactory.create(sessionStorage)
                // Two separate providers are built over the one session provider, and both go to
                // InteractorFactory.
                val mappedSession = MappedProvider(sessionProvider, 14)
                val derivedSession = DerivedProvider(sessionProvider, 28)
                val balanceProvider = dagger.internal.InstanceFactory.create(balanceInteractor)
                val currencyProvider = dagger.internal.InstanceFactory.create(currencyRepository)
                val bonusProvider = dagger.internal.InstanceFactory.create(bonusInteractor)
                val profileProvider = dagger.internal.InstanceFactory.create(profileRepository)
                val nameProvider = dagger.internal.InstanceFactory.create(name)
                val settingsProvider = dagger.internal.InstanceFactory.create(settingsRepository)
                val interactorFactory = InteractorFactory(
                    registrationProvider, userProvider, mappedSession, derivedSession, balanceProvider,
                    currencyProvider, bonusProvider, profileProvider, nameProvider, settingsProvider
                )
                val appScreensProvider = dagger.internal.InstanceFactory.create(appScreens)
                val analyticsProvider = dagger.internal.InstanceFactory.create(analytics)
                val resourceProvider = dagger.internal.InstanceFactory.create(resourceManager)
                val routerProvider = dagger.internal.InstanceFactory.create(router)
                val loggerProvider = dagger.internal.InstanceFactory.create(logger)
                val clipboardProvider = dagger.internal.InstanceFactory.create(clipboard)
                val errorHandlerProvider = dagger.internal.InstanceFactory.create(errorHandler)
                // nameProvider carries this class's fully qualified name, and routerProvider
                // carries the router found for this fragment.
                val creator = RegistrationSuccessViewModelCreator(
                    paramsProvider, interactorFactory, userProvider, registrationProvider, appScreensProvider,
                    analyticsProvider, resourceProvider, routerProvider, nameProvider, loggerProvider,
                    clipboardProvider, errorHandlerProvider
                )
                // The wrapper is unwrapped at once with get, so viewModelFactory holds the
                // RegistrationSuccessViewModelFactory itself.
                viewModelFactory = dagger.internal.InstanceFactory.create(RegistrationSuccessViewModelFactory(creator)).get()
                componentIntegrator = integrator
                return
            }
        }
        Failures.illegalState(Texts.prefixed(RegistrationSuccessComponent::class.java, "Cannot create dependency "))
    }

    companion object
}
