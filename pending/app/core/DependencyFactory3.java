package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the country picker view model from the router passed in plus dependencies pulled from the
 * factory's providers on each call.
 */
public final class DependencyFactory3 implements Mapper {
    public final ComponentFactory5 factory;

    public DependencyFactory3(ComponentFactory5 factory) {
        this.factory = factory;
    }

    @Override
    public final BaseViewModel create(Object obj) {
        // The argument must be a CommandProcessor or the cast throws.
        CommandProcessor commandProcessor = (CommandProcessor) obj;
        ComponentFactory5 components = this.factory;
        return new CountryPickerViewModel(commandProcessor, (ResourceProvider) ((Provider5) components.resourceProvider).get(), (Navigator2) ((Provider5) components.navigator).get(), (CoroutineContext) ((Provider5) components.coroutineContext).get(), (ErrorHandler3) ((Provider5) components.errorHandler).get(), (DualSourcePair) ((SwitchProvider) components.firstSource).get(), (DualSourcePair) ((SwitchProvider) components.secondSource).get(), (SessionRepository) ((CachedProvider) components.sessionRepository).get(), (ValidationRules) ((DelegateProvider) components.validationRules).get(), (BonusFilter) ((Provider5) components.bonusFilter).get(), (CountryRepository) ((Provider5) components.countryRepository).get(), (LoginTimeoutProvider) ((Provider5) components.loginTimeoutProvider).get(), (RemoteConfigUseCase) ((Provider5) components.remoteConfigUseCase).get());
    }
}
