/*
 * Implements ComponentsApi by forwarding to one ComponentsDelegate that the constructor builds
 * from the injected services. The constructor rejects a null for any of its arguments before
 * creating the delegate. After that, the balance, router, state flow and UI coordinator accessors
 * all read from the same delegate, so they share its state. The placeholder is made separately on
 * each call.
 */
package app.core;

import android.content.Context;

public final class ComponentsFacade implements ComponentsApi {
    public final ComponentsDelegate delegate;

    /**
     * Every argument must be non-null; each getClass() call below throws NullPointerException at
     * the first null.
     */
    public ComponentsFacade(Context context, NavigationProvider navigationProvider, AuthUseCase authUseCase, DeviceInfo2 deviceInfo, TokenProvider tokenProvider, RemoteConfigUseCase remoteConfigUseCase, ConnectionMonitor connectionMonitor, CustomerIoEventMapper customerIoEventMapper, SessionIdProvider sessionIdProvider, DispatcherProvider dispatcherProvider, StringProvider stringProvider, LocaleProvider localeProvider, ItemsHolder3 itemsHolder, BalanceUseCase balanceUseCase, TimerProvider timerProvider, ScreenRegistry screenRegistry, SettingsProvider settingsProvider, ResourceProvider resourceProvider, FeatureToggles featureToggles, PreferencesStore preferencesStore, SessionStore sessionStore) {
        context.getClass();
        navigationProvider.getClass();
        authUseCase.getClass();
        deviceInfo.getClass();
        tokenProvider.getClass();
        remoteConfigUseCase.getClass();
        connectionMonitor.getClass();
        customerIoEventMapper.getClass();
        sessionIdProvider.getClass();
        dispatcherProvider.getClass();
        stringProvider.getClass();
        localeProvider.getClass();
        itemsHolder.getClass();
        balanceUseCase.getClass();
        timerProvider.getClass();
        screenRegistry.getClass();
        settingsProvider.getClass();
        resourceProvider.getClass();
        featureToggles.getClass();
        preferencesStore.getClass();
        sessionStore.getClass();
        // The delegate is built once here and kept for the object's lifetime.
        this.delegate = new ComponentsDelegate(deviceInfo, context, authUseCase, tokenProvider, stringProvider, localeProvider, itemsHolder, balanceUseCase, timerProvider, screenRegistry, settingsProvider, resourceProvider, sessionStore);
    }

    @Override
    public final ApiHolder getBalance() {
        return this.delegate.getBalance();
    }

    @Override
    public final SessionHolder2 getRouter() {
        return this.delegate.getRouter();
    }

    @Override
    public final Placeholder12 getPlaceholder() {
        // A new Placeholder12 is created on each call rather than taken from the delegate.
        return new Placeholder12();
    }

    @Override
    public final Logger2 getStateFlow() {
        return this.delegate.getStateFlow();
    }

    public final UiCoordinator getUiCoordinator() {
        return this.delegate.getUiCoordinator();
    }
}
