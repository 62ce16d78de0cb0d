/*
 * Creates the confirm-send-email presenter for a screen. The dependencies object holds one
 * provider per collaborator. create queries each provider on every call, takes the screen factory
 * from a memoizer's stored instance instead of from a provider, and passes everything to the
 * presenter constructor in a fixed order, with the saved state handle first.
 */
package app.core;

import app.core.z0l;

import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams;

public final class ConfirmSendEmailScreenFactory implements ComponentFactory2 {
    public final ConfirmSendEmailDependencies factory;

    public ConfirmSendEmailScreenFactory(ConfirmSendEmailDependencies dependencies) {
        this.factory = dependencies;
    }

    /**
     * Every call queries all providers again, so whether two presenters share a collaborator
     * depends on each provider.
     */
    @Override
    public final z0l create(androidx.lifecycle.SavedStateHandle handle) {
        ConfirmSendEmailDependencies factory = this.factory;
        ScreenRouter component = (ScreenRouter) factory.routerProvider.get();
        ConfirmSendEmailScreenParams confirmEmailViewModelParams = (ConfirmSendEmailScreenParams) factory.paramsProvider.get();
        DispatcherProvider applicationCoroutineScope = (DispatcherProvider) factory.appScopeProvider.get();
        AuthAnalytics authAnalyticsFeature = (AuthAnalytics) factory.authAnalyticsProvider.get();
        AuthRequestBundle sessionCoroutineScopeHolder = (AuthRequestBundle) factory.authRequestBundleProvider.get();
        PasswordRestoreFeatureApi passwordRestoreFeatureApi = (PasswordRestoreFeatureApi) factory.passwordRestoreProvider.get();
        AuthRepository authRepository = (AuthRepository) factory.authRepositoryProvider.get();
        SessionRepository2 secureCryptoFactory = (SessionRepository2) factory.sessionRepositoryProvider.get();
        SessionStore updateSessionTimerUseCase = (SessionStore) factory.sessionStoreProvider.get();
        PasswordRecoveryPasscodeFeature passwordRecoveryPasscodeFeature = (PasswordRecoveryPasscodeFeature) factory.passcodeFeatureProvider.get();
        CoroutineScopeHolder redirectToPasswordRecoveryPasscodeDelegate = (CoroutineScopeHolder) factory.scopeHolderProvider.get();
        EmailInteractor emailInteractor = (EmailInteractor) factory.emailInteractorProvider.get();
        ErrorHandler3 errorHandlerDelegate = (ErrorHandler3) factory.errorHandlerProvider.get();
        RepositoryFetcher snackbarManager = (RepositoryFetcher) factory.repositoryFetcherProvider.get();
        LoginTimeoutProvider sendSmsVerificationUseCase = (LoginTimeoutProvider) factory.loginTimeoutProvider.get();
        ResourceProvider sendVerificationPasscodeScreenFactory = (ResourceProvider) factory.resourceProviderProvider.get();
        // Reads the memoizer's instance field directly, so the value must be set before create
        // runs; if the field is null, the cast passes null to the presenter.
        FragmentScreenFactory lazy = (FragmentScreenFactory) ((FactoryMemoizer) factory.screenFactoryHolder).instance;
        // Local names here often differ from their types (the router is held in component, the
        // session store in updateSessionTimerUseCase), so go by the provider field and the cast
        // type when tracing an argument.
        return new ConfirmSendEmailPresenter(handle, component, confirmEmailViewModelParams, applicationCoroutineScope, authAnalyticsFeature, sessionCoroutineScopeHolder, passwordRestoreFeatureApi, authRepository, secureCryptoFactory, updateSessionTimerUseCase, passwordRecoveryPasscodeFeature, redirectToPasswordRecoveryPasscodeDelegate, emailInteractor, errorHandlerDelegate, snackbarManager, sendSmsVerificationUseCase, sendVerificationPasscodeScreenFactory, lazy);
    }
}
