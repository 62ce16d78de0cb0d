/*
 * Builds a CountryPickerViewModel for a given router. create casts its argument, then pulls each
 * of twelve dependencies from the providers held in ComponentFactory5 and passes them to the
 * constructor in a fixed order.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class DependencyFactory3 implements Mapper {
    public final ComponentFactory5 factory;

    public DependencyFactory3(ComponentFactory5 factory) {
        this.factory = factory;
    }

    @Override
    public final BaseViewModel create(Object obj) {
        // The argument must be a AppRouter or the cast throws.
        AppRouter commandProcessor = (AppRouter) obj;
        ComponentFactory5 components = this.factory;
        // The providers are read on every create call. The two DualSourcePair sources come through
        // SwitchProvider and the validation rules through DelegateProvider, so their casts differ
        // from the javax.inject ones.
        return new CountryPickerViewModel(commandProcessor, (ResourceProvider) ((javax.inject.Provider) components.resourceProvider).get(), (Navigator2) ((javax.inject.Provider) components.navigator).get(), (CoroutineContext) ((javax.inject.Provider) components.coroutineContext).get(), (ErrorHandler3) ((javax.inject.Provider) components.errorHandler).get(), (DualSourcePair) ((SwitchProvider) components.firstSource).get(), (DualSourcePair) ((SwitchProvider) components.secondSource).get(), (SessionRepository) ((javax.inject.Provider) components.sessionRepository).get(), (ValidationRules) ((DelegateProvider) components.validationRules).get(), (BonusFilter) ((javax.inject.Provider) components.bonusFilter).get(), (CountryRepository) ((javax.inject.Provider) components.countryRepository).get(), (LoginTimeoutProvider) ((javax.inject.Provider) components.loginTimeoutProvider).get(), (RemoteConfigUseCase) ((javax.inject.Provider) components.remoteConfigUseCase).get());
    }
}
