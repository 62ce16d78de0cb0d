/*
 * Builds a new PickerFragmentComponent per picker screen from eleven long-lived dependencies held
 * here and three per-call values. The constructor rejects any null dependency. createComponent
 * wraps each dependency in a constant provider, composes derived providers from those, and then
 * creates the content, currency and action factories that read them. Every component built by one
 * factory shares the same underlying dependency objects, while the provider wrappers are new on
 * each call.
 */
package app.core;

import org.galtalin.picker.api.presentation.AnalyticsEntryPoint;
import org.galtalin.picker.api.presentation.PickerParams;

public final class PickerComponentFactory implements Dependency {
    public final PickerConfig config;
    public final CustomerIoSender userProvider;
    public final ResourceProvider timeProvider;
    public final ApplicationGraph balanceSource;
    public final RemoteConfigUseCase currencyRepository;
    public final ErrorHandler3 errorReporter;
    public final ListAdapter3 stateMapper;
    public final FlowFactory flowFactory;
    public final ItemApi logger;
    public final PickerNavigator navigator;
    public final AnalyticsLogger2 dispatcher;

    /**
     * Fails with NullPointerException on the first null argument, before any field is assigned.
     */
    public PickerComponentFactory(PickerConfig pickerConfig, CustomerIoSender customerIoSender, ResourceProvider pickerTimeProvider, ApplicationGraph pickerBalanceSource, RemoteConfigUseCase pickerCurrencyRepository, ErrorHandler3 pickerErrorReporter, ListAdapter3 pickerStateMapper, FlowFactory pickerFlowFactory, ItemApi pickerLogger, PickerNavigator pickerNavigator, AnalyticsLogger2 pickerDispatcher) {
        pickerConfig.getClass();
        customerIoSender.getClass();
        pickerTimeProvider.getClass();
        pickerBalanceSource.getClass();
        pickerCurrencyRepository.getClass();
        pickerErrorReporter.getClass();
        pickerStateMapper.getClass();
        pickerFlowFactory.getClass();
        pickerLogger.getClass();
        pickerNavigator.getClass();
        pickerDispatcher.getClass();
        this.config = pickerConfig;
        this.userProvider = customerIoSender;
        this.timeProvider = pickerTimeProvider;
        this.balanceSource = pickerBalanceSource;
        this.currencyRepository = pickerCurrencyRepository;
        this.errorReporter = pickerErrorReporter;
        this.stateMapper = pickerStateMapper;
        this.flowFactory = pickerFlowFactory;
        this.logger = pickerLogger;
        this.navigator = pickerNavigator;
        this.dispatcher = pickerDispatcher;
    }

    /**
     * Returns a fully wired component; nothing is cached, so two calls with the same requestKey
     * yield two independent components.
     */
    public final PickerFragmentComponent createComponent(PickerParams pickerParams, AnalyticsEntryPoint analyticsEntryPoint, String requestKey) {
        requestKey.getClass();
        // The final fields were already checked in the constructor; these calls repeat that null
        // check.
        this.balanceSource.getClass();
        this.timeProvider.getClass();
        this.currencyRepository.getClass();
        this.errorReporter.getClass();
        this.stateMapper.getClass();
        this.flowFactory.getClass();
        this.config.getClass();
        this.userProvider.getClass();
        this.logger.getClass();
        this.navigator.getClass();
        this.dispatcher.getClass();
        // Wires the component's providers; each trailing number selects what a shared provider class supplies.
        PickerFragmentComponent component = new PickerFragmentComponent();
        component.timeProvider = dagger.internal.InstanceFactory.create(this.timeProvider);
        component.stateMapper = dagger.internal.InstanceFactory.create(this.stateMapper);
        // flowSourceProvider is shared by the use-case, state and event providers, so all three
        // derive from the same state mapper and flow factory.
        component.flowSourceProvider = new FlowSourceProvider(component.stateMapper, dagger.internal.InstanceFactory.create(this.flowFactory), 0);
        component.flowUseCaseProvider = new FlowUseCaseProvider(component.flowSourceProvider, 19);
        component.balanceProvider = new BalanceProvider(this.balanceSource, 27);
        component.errorReporter = dagger.internal.InstanceFactory.create(this.errorReporter);
        component.pickerParams = dagger.internal.InstanceFactory.create(pickerParams);
        component.flowStateProvider = new FlowStateProvider(component.flowSourceProvider, 24);
        component.config = dagger.internal.InstanceFactory.create(this.config);
        component.currencyRepository = dagger.internal.InstanceFactory.create(this.currencyRepository);
        // Combines the config with the currency repository; the same repository instance also
        // feeds the content, currency and action factories.
        component.configCurrencyProvider = new ConfigCurrencyProvider(component.config, component.currencyRepository, 4);
        component.flowEventProvider = new FlowEventProvider(component.flowSourceProvider, 2);
        component.requestKey = dagger.internal.InstanceFactory.create(requestKey);
        component.dispatcherSourceProvider = new DispatcherSourceProvider(dagger.internal.InstanceFactory.create(this.dispatcher), 17);
        component.navigator = dagger.internal.InstanceFactory.create(this.navigator);
        // Navigation combines the request key, the dispatcher-based source, the navigator and the
        // analytics entry point, so both factories below navigate with this call's key.
        component.navigationProvider = new NavigationProvider(component.requestKey, component.dispatcherSourceProvider, component.navigator, dagger.internal.InstanceFactory.create(analyticsEntryPoint), 6);
        // The content and action factories share the same provider objects; only the content side
        // also gets configCurrencyProvider and flowEventProvider.
        component.contentFactory = dagger.internal.InstanceFactory.create(new PickerContentFactory(new PickerContentDependencies(component.timeProvider, component.flowUseCaseProvider, component.balanceProvider, component.errorReporter, component.pickerParams, component.flowStateProvider, component.configCurrencyProvider, component.flowEventProvider, component.navigationProvider, component.currencyRepository, 5)));
        component.currencyFactory = dagger.internal.InstanceFactory.create(new CurrencyFactory(new CurrencyDependencies(component.currencyRepository, 11)));
        component.actionFactory = dagger.internal.InstanceFactory.create(new PickerActionFactory(new PickerActionDependencies(component.flowUseCaseProvider, component.balanceProvider, component.errorReporter, component.pickerParams, component.flowStateProvider, component.navigationProvider, component.timeProvider, component.currencyRepository)));
        return component;
    }
}
