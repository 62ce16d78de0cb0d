/*
 * Shows a bottom-sheet dialog whose view models come from a factory built by hand from the
 * application component. onScreenCreated builds that provider graph, registers three factory
 * holders in ComponentCache and assigns viewModelFactory. The viewModel lazy reads that field
 * through a lambda, so onScreenCreated has to run before anything reads viewModel.value.
 * onScreenResumed collects the view model's events on the view lifecycle and attaches listeners to
 * the two buttons. N saves the checkbox choice through the view model before it calls the base
 * implementation.
 */
package app.core

import android.app.Dialog
import android.view.View
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The overrides below give the base class the content binding, the tint attribute and the
 * background view id.
 */
class FirstDepositDialog : BaseBottomSheetDialogFragment<DialogFirstDepositBinding>() {

    /**
     * contentBinding returns this same delegated binding, so both names reach one object, built by
     * FirstDepositBindingFactory.INSTANCE for this fragment.
     */
    private val binding: DialogFirstDepositBinding by FragmentViewBindingProperty(
        this,
        FirstDepositBindingFactory.INSTANCE,
        2
    )

    /**
     * Set only at the end of onScreenCreated. Because it is lateinit, any earlier read throws
     * UninitializedPropertyAccessException, so the factory lambda in viewModel must not be invoked
     * before then.
     */
    lateinit var viewModelFactory: ModelFactory

    /**
     * factoryProducer is a lambda, so viewModelFactory is read when the lazy asks for a factory,
     * not while this property initializer runs.
     */
    val viewModel: FragmentViewModelLazy = run {
        val factoryProducer = { viewModelFactory }
        val ownerProducer = { this }
        // The owner is this fragment, so the store and creation extras come from the fragment
        // itself rather than from its activity or parent.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        FragmentViewModelLazy(
            viewModelClass = FirstDepositViewModel::class,
            storeProducer = { owner.value.viewModelStore },
            factoryProducer = factoryProducer,
            extrasProducer = { owner.value.defaultViewModelCreationExtras },
        )
    }

    override fun getBackgroundViewId(): Int = R.id.parentView

    override val contentBinding: DialogFirstDepositBinding
        get() = binding

    /**
     * An attribute resource id, returned as-is rather than resolved to a color.
     */
    override val tintColor: Int
        get() = R.attr.uikitStaticTransparent

    // Builds the dependency graph and the factory for the dialog's view models.
    override fun onScreenCreated() {
        val application = ApplicationLoader.instance
        val component = AppExtensions.componentHolder().appComponent()
        val provider21 = ComponentProvider(component, 21)
        val supplier4 = ComponentSupplier(component, 4)
        val adapter26 = ProviderAdapter(supplier4, 26)
        val provider14 = ComponentProvider(component, 14)
        val mapper2 = ProviderMapper(provider14, 2)
        val provider9 = ComponentProvider(component, 9)
        // One constant provider of DefaultValues.DEFAULT goes to several factories below.
        // scenarioFactory takes it twice, as its fifth and twelfth arguments.
        val defaultProvider = dagger.internal.InstanceFactory.create(DefaultValues.DEFAULT)
        val binding29 = ComponentBinding(component, 29)
        val binding23 = ComponentBinding(component, 23)
        // repositoryProvider feeds both useCase and interactor18, and those two go into both
        // scenarioFactory and interactorBundleFactory.
        val repositoryProvider = RepositoryProviderFactory(binding23, 2)
        val useCase = UseCaseFactory(repositoryProvider, 0)
        val interactor18 = InteractorFactory(repositoryProvider, 18)
        val interactor16 = InteractorFactory(provider21, 16)
        val provider23 = ComponentProvider(component, 23)
        val binding28 = ComponentBinding(component, 28)
        val source9 = ComponentSource(component, 9)
        val binding20 = ComponentBinding(component, 20)
        val provider13 = ComponentProvider(component, 13)
        val provider18 = ComponentProvider(component, 18)
        val adapter17 = ProviderAdapter(provider18, 17)
        val binding17 = ComponentBinding(component, 17)
        val binding15 = ComponentBinding(component, 15)
        val provider17 = ComponentProvider(component, 17)
        val provider10 = ComponentProvider(component, 10)
        val mapperFactory15 = MapperFactory(provider10, 15)
        // All constructor arguments here and below are positional, so their order must match each
        // constructor. Swapping two providers of compatible types would still compile but would
        // wire the wrong dependency.
        val scenarioFactory = ScenarioFactory(
            provider21, adapter26, mapper2, provider9, defaultProvider, binding29, useCase, interactor18,
            interactor16, provider23, binding28, defaultProvider, source9, binding20, provider13, adapter17,
            binding17, binding15, provider17, mapperFactory15
        )
        // Registering the holder is the only use of scenarioFactory. The same holds for
        // interactorBundleFactory and presenterFactory further down.
        ComponentCache.put(ScenarioFactoryHolder(scenarioFactory))
        val provider12 = ComponentProvider(component, 12)
        val binding25 = ComponentBinding(component, 25)
        val binding6 = ComponentBinding(component, 6)
        // DoubleCheck creates the wrapped value once and returns it on every later get.
        // repositoryCachedProvider and storageFactory both take compositeProvider, so they share
        // one instance. dataSourceProvider and repositoryCachedProvider are cached the same way.
        val compositeProvider = dagger.internal.DoubleCheck.provider(CompositeFactory(provider12, binding25, binding6, 28))
        val supplier0 = ComponentSupplier(component, 0)
        val configFactory = ConfigFactory(supplier0, 15)
        val pairFactory19 = PairFactory(binding6, provider12, 19)
        val binding27 = ComponentBinding(component, 27)
        val provider8 = ComponentProvider(component, 8)
        val dataSourceProvider = dagger.internal.DoubleCheck.provider(DataSourceFactory(binding6, 6))
        val repositoryCachedProvider = dagger.internal.DoubleCheck.provider(
            RepositoryFactory(
                defaultProvider, configFactory, binding25, compositeProvider, pairFactory19, binding27,
                provider8, dataSourceProvider, binding6, 5
            )
        )
        val provider20 = ComponentProvider(component, 20)
        val interactorBundleFactory = InteractorBundleFactory(
            adapter26, provider21, binding20, provider9, useCase, interactor18, interactor16, source9,
            provider20, binding28, defaultProvider, provider13, adapter17, binding17, provider17
        )
        ComponentCache.put(InteractorBundleHolder(interactorBundleFactory))
        val binding9 = ComponentBinding(component, 9)
        val provider7 = ComponentProvider(component, 7)
        val provider11 = ComponentProvider(component, 11)
        val source10 = ComponentSource(component, 10)
        val supplier2 = ComponentSupplier(component, 2)
        val combinedFactory23 = CombinedFactory(supplier2, supplier4, 23)
        val provider15 = ComponentProvider(component, 15)
        val serviceFactory11 = ServiceFactory(provider15, supplier4, 11)
        val binding18 = ComponentBinding(component, 18)
        val resourceFactory = ResourceFactory(serviceFactory11 as Any, binding18 as javax.inject.Provider<*>, 25)
        val provider26 = ComponentProvider(component, 26)
        val settingsFactory = SettingsFactory(provider10, 13)
        val pairFactory10 = PairFactory(supplier0, binding27, 10)
        val managerFactory = ManagerFactory(pairFactory10, binding27, binding18, 3)
        val supplier3 = ComponentSupplier(component, 3)
        val serviceFactory4 = ServiceFactory(managerFactory, supplier3, 4)
        val source5 = ComponentSource(component, 5)
        val binding12 = ComponentBinding(component, 12)
        val source6 = ComponentSource(component, 6)
        val provider16 = ComponentProvider(component, 16)
        val serviceFactory10 = ServiceFactory(serviceFactory11, binding18, 10)
        val binding13 = ComponentBinding(component, 13)
        val binding19 = ComponentBinding(component, 19)
        val binding16 = ComponentBinding(component, 16)
        val binding11 = ComponentBinding(component, 11)
        val provider24 = ComponentProvider(component, 24)
        val provider28 = ComponentProvider(component, 28)
        val provider22 = ComponentProvider(component, 22)
        val adapter27 = ProviderAdapter(provider18, 27)
        val aggregateFactory = AggregateFactory(
            provider12, binding20, provider7, provider11, source10, provider9, combinedFactory23,
            resourceFactory, binding28, provider26, settingsFactory, serviceFactory4, source5, binding12,
            source6, provider16, source9, serviceFactory10, binding13, binding19, binding16, binding11,
            provider24, provider17, provider28, provider22, adapter27
        )
        val source8 = ComponentSource(component, 8)
        val binding22 = ComponentBinding(component, 22)
        val handlerFactory1 = HandlerFactory(binding22, 1)
        val handlerFactory0 = HandlerFactory(binding22, 0)
        val loaderFactory20 = LoaderFactory(supplier4, 20)
        val provider19 = ComponentProvider(component, 19)
        val interactor20 = InteractorFactory(provider19, 20)
        val binding21 = ComponentBinding(component, 21)
        val validator1 = ValidatorFactory(binding21, 1)
        val validator0 = ValidatorFactory(binding21, 0)
        val validator2 = ValidatorFactory(binding21, 2)
        val binding24 = ComponentBinding(component, 24)
        val mapperFactory4 = MapperFactory(binding24, 4)
        val mapper29 = ProviderMapper(supplier4, 29)
        val binding26 = ComponentBinding(component, 26)
        val mapperFactory28 = MapperFactory(supplier0, 28)
        val binding5 = ComponentBinding(component, 5)
        val source7 = ComponentSource(component, 7)
        // One gatewayFactory backs six use-case factories. They go to containerFactory in the
        // order 1, 0, 3, 6, 2, 4 rather than numeric order, and the constructor receives them in
        // exactly that sequence.
        val gatewayFactory = GatewayFactory(
            supplier0, binding26, binding6, binding27, mapperFactory28, binding5, source7, 2
        )
        val gateway1 = GatewayUseCaseFactory(gatewayFactory, 1)
        val gateway0 = GatewayUseCaseFactory(gatewayFactory, 0)
        val gateway3 = GatewayUseCaseFactory(gatewayFactory, 3)
        val gateway6 = GatewayUseCaseFactory(gatewayFactory, 6)
        val gateway2 = GatewayUseCaseFactory(gatewayFactory, 2)
        val gateway4 = GatewayUseCaseFactory(gatewayFactory, 4)
        val provider27 = ComponentProvider(component, 27)
        val loaderFactory13 = LoaderFactory(provider15, 13)
        val containerFactory = ContainerFactory(
            mapper29, gateway1, gateway0, gateway3, gateway6, gateway2, gateway4, provider27,
            loaderFactory13, 2
        )
        val dataSource15 = DataSourceFactory(binding29, 15)
        val dataSource19 = DataSourceFactory(binding29, 19)
        val provider25 = ComponentProvider(component, 25)
        val formatterFactory = FormatterFactory(provider25, 16)
        val binding14 = ComponentBinding(component, 14)
        val supplier1 = ComponentSupplier(component, 1)
        val binding7 = ComponentBinding(component, 7)
        val binding8 = ComponentBinding(component, 8)
        val dispatchers = DispatcherHolder.DEFAULT
        // The three cached providers meet here, together with the default dispatchers.
        // storageFactory reaches presenterFactory only through wrapper14 nested inside wrapper13.
        val storageFactory = StorageFactory(
            provider12, dispatchers, binding25, supplier0, supplier3, compositeProvider, provider10,
            binding27, provider8, repositoryCachedProvider, dataSourceProvider, supplier1, binding7,
            binding8, 1
        )
        val wrapper14 = WrapperFactory(storageFactory, 14)
        val wrapper13 = WrapperFactory(wrapper14, 13)
        val handlerFactory3 = HandlerFactory(binding22, 3)
        val handlerFactory2 = HandlerFactory(binding22, 2)
        val binding10 = ComponentBinding(component, 10)
        // aggregateFactory, containerFactory and wrapper13 are used only here.
        val presenterFactory = PresenterFactory(
            defaultProvider, adapter26, binding20, binding9, aggregateFactory, source8, handlerFactory1,
            handlerFactory0, loaderFactory20, interactor20, validator1, validator0, validator2,
            mapperFactory4, containerFactory, dataSource15, dataSource19, formatterFactory, binding14,
            wrapper13, handlerFactory3, handlerFactory2, binding10, settingsFactory, provider13
        )
        ComponentCache.put(PresenterFactoryHolder(presenterFactory))
        val trackerFactory = TrackerFactory(binding21, 14)
        val mapperFactory24 = MapperFactory(supplier4, 24)
        val dataSource14 = DataSourceFactory(binding29, 14)
        // FirstDepositViewModelFactory and SharedViewModelFactory are the two providers that end
        // up in viewModelFactory. Neither is registered in ComponentCache.
        val viewModelProvider = FirstDepositViewModelFactory(
            trackerFactory, mapperFactory24, dataSource14, provider24, defaultProvider, provider13
        )
        val mapper23 = ProviderMapper(provider15, 23)
        val interactor24 = InteractorFactory(mapper29, 24)
        val eventFactory = EventFactory(mapper23, binding18, interactor24)
        val sourceFactory = SourceFactory(provider15, supplier4, 12)
        val provider29 = ComponentProvider(component, 29)
        val binding1 = ComponentBinding(component, 1)
        val binding0 = ComponentBinding(component, 0)
        val binding3 = ComponentBinding(component, 3)
        val binding2 = ComponentBinding(component, 2)
        val binding4 = ComponentBinding(component, 4)
        val combinedFactory11 = CombinedFactory(binding1, binding0, 11)
        val combinedFactory12 = CombinedFactory(binding3, binding2, 12)
        val sharedViewModelProvider = SharedViewModelFactory(
            eventFactory, sourceFactory, defaultProvider, provider29, binding1, binding0, binding3,
            binding2, binding4, combinedFactory11, combinedFactory12
        )
        // The array alternates class and provider, which gives the 2 entries FirstDepositViewModel
        // and SharedViewModel. Each call of this method rebuilds the whole graph, registers the
        // three holders again and reassigns this field.
        viewModelFactory = ModelFactory(
            MapFactory.create(
                2,
                arrayOf<Any>(
                    FirstDepositViewModel::class.java,
                    viewModelProvider,
                    SharedViewModel::class.java,
                    sharedViewModelProvider
                ),
                null
            )
        )
    }

    override fun onScreenResumed() {
        // INVISIBLE hides the header but keeps its layout space, unlike GONE.
        getSheetBinding().headerView.visibility = View.INVISIBLE
        // This read of value may create the view model, which needs viewModelFactory from
        // onScreenCreated. The cast matches the class the lazy was built for.
        val events = (viewModel.value as FirstDepositViewModel).events
        val action = StateActionLambda(this, null, 1)
        val state = androidx.lifecycle.Lifecycle.State.DESTROYED
        val owner = FragmentExtensions.viewLifecycleOwner(this)
        // The collecting coroutine uses a scope taken from the view lifecycle owner's lifecycle,
        // not the fragment's own. The repeat block receives events, that owner and action.
        CoroutineLauncher.launch(
            AppExtensions.coroutineScope(owner.getLifecycle()),
            null,
            null,
            RepeatOnLifecycleLambda(events, owner, action, null, 0.toByte()),
            3
        )
        // The same Dialog goes to both listeners, which differ only in their last argument: 0 for
        // the action button and 1 for the neutral one.
        val dialog: Dialog = p0()
        ClickExtensions.setSafeClickListener(contentBinding.actionButton, DialogClickListener(this, dialog, 0))
        ClickExtensions.setSafeClickListener(contentBinding.neutralButton, DialogClickListener(this, dialog, 1))
    }

    override fun N() {
        // Only a checked box calls saveDoNotShowAgain. In both cases super.N() runs afterwards, so
        // the save is requested before the base step.
        if (contentBinding.checkBox.isChecked) {
            (viewModel.value as FirstDepositViewModel).saveDoNotShowAgain()
        }
        super.N()
    }
}
