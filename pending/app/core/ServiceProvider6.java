/*
 * A Mapper that builds a SecuritySettingsViewModel. Each create call pulls seventeen dependencies
 * from the shared ServiceProviders, adds the CommandViewModel passed in by the caller and appends
 * the error handler held in errorHandlerHolder.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ServiceProvider6 implements Mapper {
    public final ServiceProviders providers;

    public ServiceProvider6(ServiceProviders providers) {
        this.providers = providers;
    }

    /**
     * The argument must be a CommandViewModel or the cast throws ClassCastException; it reaches
     * the view model as its others parameter.
     */
    @Override
    public final ViewModel create(Object obj) {
        CommandViewModel others = (CommandViewModel) obj;
        // Every provider is asked again on each create, so whether instances are shared between
        // view models depends on those providers.
        PhoneBindingResolver phoneBindingResolver = (PhoneBindingResolver) providers.phoneBindingResolverProvider.get();
        SessionRepository2 sessionRepository = (SessionRepository2) providers.sessionRepositoryProvider.get();
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) providers.coroutineScopeHolderProvider.get();
        AuthRepository authRepository = (AuthRepository) providers.authRepositoryProvider.get();
        TokenStorage tokenStorage = (TokenStorage) providers.tokenStorageProvider.get();
        BindPhoneNavigator bindPhoneNavigator = (BindPhoneNavigator) providers.bindPhoneNavigatorProvider.get();
        DispatcherProvider appScope = (DispatcherProvider) providers.appScopeProvider.get();
        Clock clock = (Clock) providers.clockProvider.get();
        FragmentScreens fragmentScreens = (FragmentScreens) providers.fragmentScreensProvider.get();
        Analytics2 analytics2 = (Analytics2) providers.analyticsProvider.get();
        EmptyMarker7 emptyMarker7 = (EmptyMarker7) providers.emptyMarkerProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) providers.screenFactoryProvider.get();
        CryptoProvider cryptoProvider = (CryptoProvider) providers.cryptoProviderProvider.get();
        AuthUseCase authUseCase = (AuthUseCase) providers.authUseCaseProvider.get();
        AccountRepository accountRepository = (AccountRepository) providers.accountRepositoryProvider.get();
        NotificationProvider notificationProvider = (NotificationProvider) providers.notificationProviderProvider.get();
        ResourceProvider resourceProvider = (ResourceProvider) providers.resourceProviderProvider.get();
        // The arguments are positional and must follow the SecuritySettingsViewModel constructor
        // order. The error handler is read from a held value instead of a provider call.
        return new SecuritySettingsViewModel(phoneBindingResolver, sessionRepository, coroutineScopeHolder, authRepository, tokenStorage, bindPhoneNavigator, appScope, clock, fragmentScreens, analytics2, emptyMarker7, screenFactory, cryptoProvider, authUseCase, accountRepository, notificationProvider, resourceProvider, others, (ErrorHandler3) providers.errorHandlerHolder.value);
    }
}
