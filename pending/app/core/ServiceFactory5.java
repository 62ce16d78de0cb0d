/*
 * A javax.inject Provider whose kind code picks one of thirty recipes. Each get call pulls the
 * dependency from the wrapped provider, casts it to the type that kind expects, and then either
 * wraps it in a new adapter or returns an object read from it. This class caches nothing, so
 * repeated calls with an adapter-building kind create a new adapter each time.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory5 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    /**
     * kind must match the type the wrapped provider yields, or get fails with ClassCastException.
     */
    public ServiceFactory5(javax.inject.Provider valueProvider4, int i) {
        this.kind = i;
        this.provider = valueProvider4;
    }

    /**
     * Fixes kind 15, which returns the analytics tracker read from a session store.
     */
    public ServiceFactory5(SyntheticMarker syntheticMarker, BoundProvider boundProvider) {
        this.kind = 15;
        this.provider = boundProvider;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 28, including negative values, reaches the default branch and
        // builds AppSettings2.
        switch (this.kind) {
            case 0:
                PrefsStore prefsStore = (PrefsStore) this.provider.get();
                return new ExpiryAdapter(prefsStore);
            case 1:
                TaskRepository taskRepository = (TaskRepository) this.provider.get();
                return new ZeroValueAdapter(taskRepository);
            case 2:
                Context context = (Context) this.provider.get();
                // Cases 2, 12, 16 and 28 pass a fixed second argument along with the dependency.
                return new ContextAdapter(context, 0);
            case 3:
                TaskRepository taskRepository2 = (TaskRepository) this.provider.get();
                return new AchievementsSessionCounter(taskRepository2);
            case 4:
                TaskRepository taskRepository3 = (TaskRepository) this.provider.get();
                return new SessionCounterAdapter(taskRepository3);
            case 5:
                ReadyStore readyStore = (ReadyStore) this.provider.get();
                return new ReadyAdapter(readyStore);
            case 6:
                CachedGameStore cachedGameStore = (CachedGameStore) this.provider.get();
                return new StateHolder12(cachedGameStore);
            case 7:
                SearchContext searchContext = (SearchContext) this.provider.get();
                return new SearchAdapter(searchContext);
            case 8:
                ItemStatusUpdater itemStatusUpdater = (ItemStatusUpdater) this.provider.get();
                return new BonusStateHolder(itemStatusUpdater);
            case 9:
                ComponentListener componentListener = (ComponentListener) this.provider.get();
                return new ProfileHolder(componentListener);
            case 10:
                SearchContext searchContext2 = (SearchContext) this.provider.get();
                return new SettingsWrapper(searchContext2);
            case 11:
                PreferenceStore preferenceStore = (PreferenceStore) this.provider.get();
                return new PreferenceAdapter(preferenceStore);
            case 12:
                StatsRepository statsRepository = (StatsRepository) this.provider.get();
                return new StatsAdapter(statsRepository, 1);
            case 13:
                AppTypeRepository componentNetwork = (AppTypeRepository) this.provider.get();
                return new FeatureFlags(componentNetwork);
            case 14:
                Analytics analytics = (Analytics) this.provider.get();
                return new AnalyticsAdapter(analytics);
            case 15:
                SessionStore sessionStore = (SessionStore) this.provider.get();
                // getClass() makes a null store fail with NullPointerException before its tracker
                // is read; cases 21 to 27 use the same null check.
                sessionStore.getClass();
                AnalyticsTracker tracker = sessionStore.analyticsTracker();
                CollectionsUtils2.requireProvided(tracker);
                return tracker;
            case 16:
                ComponentEnv componentEnv = (ComponentEnv) this.provider.get();
                return new EnvClock(componentEnv, 10);
            case 17:
                RemoteStore remoteStore = (RemoteStore) this.provider.get();
                return new ReadyStore(remoteStore);
            case 18:
                QueueStore queueStore = (QueueStore) this.provider.get();
                return new StateHolder(queueStore);
            case 19:
                ComponentEnv componentEnv2 = (ComponentEnv) this.provider.get();
                return new EnvAdapter(componentEnv2);
            case 20:
                SessionStore sessionStore2 = (SessionStore) this.provider.get();
                return new SessionAdapter(sessionStore2);
            case 21:
                LocaleProvider localeProvider = (LocaleProvider) this.provider.get();
                localeProvider.getClass();
                // GameConfig is created empty, and its localeProvider field is set after
                // construction.
                GameConfig gameConfig = new GameConfig();
                gameConfig.localeProvider = localeProvider;
                return gameConfig;
            case 22:
                CatalogStore catalogStore = (CatalogStore) this.provider.get();
                catalogStore.getClass();
                // Cases 22 to 27 each return a different member of the same CatalogStore instead
                // of wrapping the store.
                return catalogStore.service();
            case 23:
                CatalogStore catalogStore2 = (CatalogStore) this.provider.get();
                catalogStore2.getClass();
                return catalogStore2.dataSource();
            case 24:
                CatalogStore catalogStore3 = (CatalogStore) this.provider.get();
                catalogStore3.getClass();
                return catalogStore3.cache();
            case 25:
                CatalogStore catalogStore4 = (CatalogStore) this.provider.get();
                catalogStore4.getClass();
                return catalogStore4.mapper();
            case 26:
                CatalogStore catalogStore5 = (CatalogStore) this.provider.get();
                catalogStore5.getClass();
                return catalogStore5.repository();
            case 27:
                CatalogStore catalogStore6 = (CatalogStore) this.provider.get();
                catalogStore6.getClass();
                return catalogStore6.interactor();
            case 28:
                ComponentEnv componentEnv3 = (ComponentEnv) this.provider.get();
                return new HostRepository(componentEnv3, 0);
            default:
                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.provider.get();
                return new AppSettings2(remoteConfigHolder);
        }
    }
}
