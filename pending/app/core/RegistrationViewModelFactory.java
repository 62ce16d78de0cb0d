/*
 * Builds a RegistrationViewModel for a given RegistrationStateStore. Every other dependency is
 * pulled from DependencyProviders at the moment transform runs. get() is called again on every
 * transform, so whether two view models share a collaborator depends on how that provider scopes
 * its value. One argument, a CodeSender, is constructed directly. Another, the ButtonModelFactory,
 * is read from a stored instance field instead of through a provider's get.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class RegistrationViewModelFactory implements Transformer {
    /**
     * The providers are read only inside transform, so creating the factory builds no dependency.
     */
    public final DependencyProviders dependencies;

    public RegistrationViewModelFactory(DependencyProviders providers) {
        this.dependencies = providers;
    }

    /**
     * obj must be a RegistrationStateStore. That cast is the first argument evaluated, so a wrong
     * type fails with ClassCastException before any provider is called.
     */
    public final ViewModel transform(Object obj) {
        // Arguments are evaluated left to right, so providers run in exactly this order, and a
        // failing get or cast stops every provider after it. The order must match the
        // RegistrationViewModel constructor parameter for parameter. The AuthUseCase argument is
        // taken from profileRepositoryProvider, and a fresh CodeSender is made on each call.
        return new RegistrationViewModel((RegistrationStateStore) obj,
                (EmptyMarker7) this.dependencies.emptyMarker7Provider.get(),
                (RegistrationFieldsUseCase) this.dependencies.registrationFieldsUseCaseProvider.get(),
                (UserSettingsRepository) this.dependencies.userSettingsRepositoryProvider.get(),
                (CountriesUseCase) this.dependencies.countriesUseCaseProvider.get(),
                (CurrenciesUseCase) this.dependencies.currenciesUseCaseProvider.get(),
                (ItemsSyncUseCase) this.dependencies.itemsSyncUseCaseProvider.get(),
                (RegionsUseCase) this.dependencies.regionsUseCaseProvider.get(),
                (RequestSender) this.dependencies.requestSenderProvider.get(),
                (GameResultSender) this.dependencies.gameResultSenderProvider.get(),
                (CitiesUseCase) this.dependencies.citiesUseCaseProvider.get(),
                (NationalitiesUseCase) this.dependencies.nationalitiesUseCaseProvider.get(),
                (DocumentTypesUseCase) this.dependencies.documentTypesUseCaseProvider.get(),
                (PasswordValidator) this.dependencies.passwordValidatorProvider.get(),
                (PhoneValidator) this.dependencies.phoneValidatorProvider.get(),
                (ConfigHolder10) this.dependencies.configHolder10Provider.get(),
                (ItemFilterer) this.dependencies.itemFiltererProvider.get(),
                (BonusesUseCase) this.dependencies.bonusesUseCaseProvider.get(),
                (EmailValidator) this.dependencies.emailValidatorProvider.get(),
                (RegistrationUseCase) this.dependencies.registrationUseCaseProvider.get(),
                (TokenProvider) this.dependencies.tokenProviderProvider.get(),
                (ConfigLoader) this.dependencies.configLoaderProvider.get(),
                (DelegateHolder) this.dependencies.delegateHolderProvider.get(),
                (SmsCodeUseCase) this.dependencies.smsCodeUseCaseProvider.get(),
                (CaptchaUseCase) this.dependencies.captchaUseCaseProvider.get(),
                (CoroutineScopeHolder) this.dependencies.coroutineScopeHolderProvider.get(),
                (ConfigRepository2) this.dependencies.configRepository2Provider.get(),
                (ResultHolder2) this.dependencies.resultHolder2Provider.get(),
                (LinkMapper) this.dependencies.linkMapperProvider.get(),
                (FieldValidator) this.dependencies.fieldValidatorProvider.get(),
                (AuthUseCase) this.dependencies.profileRepositoryProvider.get(),
                (ItemRepository2) this.dependencies.itemRepository2Provider.get(),
                (PromoCodeUseCase) this.dependencies.promoCodeUseCaseProvider.get(),
                (RulesUseCase) this.dependencies.rulesUseCaseProvider.get(),
                (AuthRepository) this.dependencies.authRepositoryProvider.get(),
                (StateItemsLoader) this.dependencies.stateItemsLoaderProvider.get(),
                (SocialRegistrationUseCase) this.dependencies.socialRegistrationUseCaseProvider.get(),
                (DispatcherProvider) this.dependencies.dispatcherProviderProvider.get(),
                (ResourceProvider) this.dependencies.resourceProviderProvider.get(),
                (ScreenRouter) this.dependencies.screenRouterProvider.get(),
                (ErrorHandler3) this.dependencies.errorHandler3Provider.get(),
                (ConfigHolder4) this.dependencies.configHolder4Provider.get(),
                (CoroutineDispatchers) this.dependencies.coroutineDispatchersProvider.get(),
                (AdvertisingUseCase) this.dependencies.advertisingUseCaseProvider.get(),
                (ContextHolder) this.dependencies.contextHolderProvider.get(),
                (GeoInfoUseCase) this.dependencies.geoInfoUseCaseProvider.get(),
                (RegistrationTracker) this.dependencies.registrationTrackerProvider.get(),
                (FilteredItemsLoader) this.dependencies.filteredItemsLoaderProvider.get(),
                (Analytics2) this.dependencies.analytics2Provider.get(),
                (ReferenceHolder2) this.dependencies.referenceHolder2Provider.get(),
                new CodeSender(),
                (LoginTimeoutProvider) this.dependencies.loginTimeoutProviderProvider.get(),
                (AuthRequestBundle) this.dependencies.authRequestBundleProvider.get(),
                (RemoteConfigProvider) this.dependencies.remoteConfigProviderProvider.get(),
                (ButtonModelFactory) this.dependencies.buttonModelFactory.instance);
    }
}
