/*
 * Implements MessagingPreferences by building one MessagingComponent from the injected
 * dependencies and forwarding the repository, session and tracker getters to it. Each constructor
 * argument is null-checked through getClass; appInfo is checked but not passed to the component.
 */
package app.core;

import android.content.Context;

public final class DelegatingProvider implements MessagingPreferences {
    public final MessagingComponent delegate;

    public DelegatingProvider(Context context, PreferencesStore preferencesStore, AppInfo appInfo, DemoDisableDialogCompanion demoDisableDialogCompanion, TokenProvider tokenProvider, ConfigProvider configProvider, Analytics analytics, AppTypeRepository componentNetwork) {
        context.getClass();
        preferencesStore.getClass();
        appInfo.getClass();
        demoDisableDialogCompanion.getClass();
        tokenProvider.getClass();
        configProvider.getClass();
        analytics.getClass();
        componentNetwork.getClass();
        // The component is built once here, and each getter asks this same instance on every call.
        this.delegate = new MessagingComponent(context, preferencesStore, demoDisableDialogCompanion, tokenProvider, analytics, configProvider, componentNetwork);
    }

    @Override
    public final MessagesRepository getRepository() {
        return this.delegate.repository();
    }

    @Override
    public final MessagingSession getSession() {
        return this.delegate.session();
    }

    @Override
    public final MessagingTracker getTracker() {
        return this.delegate.tracker();
    }
}
