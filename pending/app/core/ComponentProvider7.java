/*
 * Serves as a javax.inject provider that returns one dependency from an AppComponent, chosen by an
 * index fixed at construction. Each get() call goes back to the component, so whatever a getter or
 * create method returns at that moment is handed out, and the provider itself keeps nothing
 * between calls. Indices 22 to 28 lead to the same calls as 0 to 6.
 */
package app.core;

public final class ComponentProvider7 implements javax.inject.Provider {
    /**
     * Selects the switch branch in get(); it never changes after construction, so one instance
     * always serves the same dependency.
     */
    public final int index;

    /**
     * Source of every object this provider returns.
     */
    public final AppComponent component;

    /**
     * The index is stored unchecked; any int is accepted, and values outside 0 to 28 fall to the
     * default branch of get().
     */
    public ComponentProvider7(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        int index = this.index;
        AppComponent component = this.component;

        switch (index) {
            case 0 -> {
                GameStateSnapshot snapshot = component.getGameStateSnapshot();
                CollectionsUtils2.checkNotNull(snapshot);
                return snapshot;
            }
            case 1 -> {
                SearchContext searchContext = component.getSearchContext();
                CollectionsUtils2.checkNotNull(searchContext);
                return searchContext;
            }
            case 2 -> {
                return component.getLoginInfo();
            }
            case 3 -> {
                return component.createContextExtensions();
            }
            case 4 -> {
                return component.createShortcutFactory();
            }
            case 5 -> {
                return component.createCryptHelper();
            }
            case 6 -> {
                return component.getConfigLoader();
            }
            case 7 -> {
                return component.getSignupSharedEvents();
            }
            case 8 -> {
                return component.createViewUtils();
            }
            case 9 -> {
                SettingsManager settingsManager = component.getSettingsManager();
                CollectionsUtils2.checkNotNull(settingsManager);
                return settingsManager;
            }
            case 10 -> {
                UserRepository userRepository = component.getUserRepository();
                CollectionsUtils2.checkNotNull(userRepository);
                return userRepository;
            }
            case 11 -> {
                LocaleProvider localeProvider = component.getLocaleProvider();
                CollectionsUtils2.checkNotNull(localeProvider);
                return localeProvider;
            }
            case 12 -> {
                return component.createDisplayFormatter();
            }
            case 13 -> {
                ProfileStore profileStore = component.getProfileStore();
                CollectionsUtils2.checkNotNull(profileStore);
                return profileStore;
            }
            case 14 -> {
                return component.getAppPreferences();
            }
            case 15 -> {
                AnalyticsLogger analyticsLogger = component.getAnalyticsLogger();
                CollectionsUtils2.checkNotNull(analyticsLogger);
                return analyticsLogger;
            }
            case 16 -> {
                return component.getConfigProvider();
            }
            case 17 -> {
                return component.getTimeProvider();
            }
            case 18 -> {
                LoginTimeoutProvider timeoutProvider = component.getLoginTimeoutProvider();
                CollectionsUtils2.checkNotNull(timeoutProvider);
                return timeoutProvider;
            }
            case 19 -> {
                DispatcherProvider dispatcherProvider = component.getDispatcherProvider();
                CollectionsUtils2.checkNotNull(dispatcherProvider);
                return dispatcherProvider;
            }
            case 20 -> {
                return component.getSessionProvider();
            }
            case 21 -> {
                return component.getSessionStore();
            }
            // Same getter as index 0, so providers built with 0 or 22 hand out the same kind of
            // object; 23 to 28 mirror 1 to 6 the same way.
            case 22 -> {
                GameStateSnapshot snapshot = component.getGameStateSnapshot();
                CollectionsUtils2.checkNotNull(snapshot);
                return snapshot;
            }
            case 23 -> {
                SearchContext searchContext = component.getSearchContext();
                CollectionsUtils2.checkNotNull(searchContext);
                return searchContext;
            }
            case 24 -> {
                return component.getLoginInfo();
            }
            case 25 -> {
                return component.createContextExtensions();
            }
            case 26 -> {
                return component.createShortcutFactory();
            }
            case 27 -> {
                return component.createCryptHelper();
            }
            case 28 -> {
                return component.getConfigLoader();
            }
            // Reached for any index below 0 or above 28, which then yields the signup shared
            // events just as index 7 does; an index of 29 is one example.
            default -> {
                return component.getSignupSharedEvents();
            }
        }
    }
}
