/*
 * Serves as one provider class for 30 different objects, chosen by a selector fixed at
 * construction and built from the value of a single wrapped provider. Each get call runs the
 * chosen branch again and caches nothing. Most branches fetch the dependency's value, cast it, and
 * pass it to a new object. Branches 9 and 11 return what the fetched module supplies. Branch 7
 * never fetches and passes the provider itself on, wrapped.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;

public final class IndexedProvider implements javax.inject.Provider {
    /**
     * Selects the branch of get. Values 0 to 28 pick a numbered case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int selector;
    /**
     * The one upstream provider. Each branch casts its value to the type that branch expects, so a
     * selector paired with a provider of the wrong type throws ClassCastException from get.
     */
    public final javax.inject.Provider dependency;

    public IndexedProvider(javax.inject.Provider source, int selector) {
        this.selector = selector;
        this.dependency = source;
    }

    /**
     * Behaves the same as the two-argument constructor; the first argument is ignored.
     */
    public IndexedProvider(@SuppressWarnings("unused") Object unused, javax.inject.Provider source, int selector) {
        this.selector = selector;
        this.dependency = source;
    }

    @Override
    public final Object get() {
        // Example: selector 3 casts the dependency's value to Context and returns a new
        // ContextService around it. Selector 28 casts it to RequestSource and returns a new
        // Holder.
        switch (selector) {
            case 0:
                javax.inject.Provider provider0 = dependency;
                ComponentEnv env0 = (ComponentEnv) provider0.get();
                // The getClass call is made only to throw NullPointerException when the provider
                // yields null. Branches without this call pass a null straight on to the
                // constructor.
                env0.getClass();
                return new EnvService(env0);
            case 1:
                javax.inject.Provider provider1 = dependency;
                GameRoundSource env1 = (GameRoundSource) provider1.get();
                env1.getClass();
                return new GameRoundService(env1);
            case 2:
                javax.inject.Provider provider2 = dependency;
                EventLogger env2 = (EventLogger) provider2.get();
                return new MultiWrapper(env2);
            case 3:
                javax.inject.Provider provider3 = dependency;
                Context env3 = (Context) provider3.get();
                return new ContextService(env3);
            case 4:
                javax.inject.Provider provider4 = dependency;
                // A new DefaultOptions is created on every call, before the Context is fetched
                // from the dependency.
                DefaultOptions defaultOptions = new DefaultOptions();
                Context dependency9 = (Context) provider4.get();
                return new OptionsService(defaultOptions, dependency9);
            case 5:
                javax.inject.Provider provider5 = dependency;
                AnalyticsLogger2 env5 = (AnalyticsLogger2) provider5.get();
                return new AnalyticsService(env5);
            case 6:
                javax.inject.Provider provider6 = dependency;
                Context env6 = (Context) provider6.get();
                return new ContextHolder3(env6);
            case 7:
                javax.inject.Provider provider7 = dependency;
                // This branch never calls get on the dependency. It hands the provider, wrapped as
                // a kotlin Lazy, to the holder.
                Lazy wrapped7 = LazyScopedProvider.wrap(provider7);
                return new LazyValueHolder(wrapped7);
            case 8:
                javax.inject.Provider provider8 = dependency;
                PreferencesStore env8 = (PreferencesStore) provider8.get();
                env8.getClass();
                return new PreferencesService(env8);
            case 9:
                javax.inject.Provider provider9 = dependency;
                ResourceModule env9 = (ResourceModule) provider9.get();
                env9.getClass();
                // Returns the holder the module supplies instead of constructing one, after
                // passing it to a helper check.
                ResourceHolder4 a9 = env9.resourceHolder();
                CustomerIoInitializer.ensureNotNull(a9);
                return a9;
            case 10:
                javax.inject.Provider provider10 = dependency;
                PreferencesStore env10 = (PreferencesStore) provider10.get();
                env10.getClass();
                return new PreferencesReader(env10);
            case 11:
                javax.inject.Provider provider11 = dependency;
                ResourceModule env11 = (ResourceModule) provider11.get();
                env11.getClass();
                // Returns the module's cachedResource result as is, with no wrapping.
                return env11.cachedResource();
            case 12:
                javax.inject.Provider provider12 = dependency;
                SharedSource env12 = (SharedSource) provider12.get();
                env12.getClass();
                // Passes the constant 26 as a second argument. Branch 18 does the same, and
                // branches 15 and 20 pass 6 and 2.
                return new DynamicRangeCompat(env12, 26);
            case 13:
                javax.inject.Provider provider13 = dependency;
                SharedSource env13 = (SharedSource) provider13.get();
                env13.getClass();
                return new ValueWrapper2(env13);
            case 14:
                javax.inject.Provider provider14 = dependency;
                SharedSource env14 = (SharedSource) provider14.get();
                env14.getClass();
                return new SharedSourceService(env14);
            case 15:
                javax.inject.Provider provider15 = dependency;
                SharedSource env15 = (SharedSource) provider15.get();
                env15.getClass();
                // Uses MultiWrapper's two-argument constructor. Branch 2 builds the same type from
                // an EventLogger alone.
                return new MultiWrapper(env15, 6);
            case 16:
                javax.inject.Provider provider16 = dependency;
                SharedSource env16 = (SharedSource) provider16.get();
                env16.getClass();
                return new GameConfig(env16);
            case 17:
                javax.inject.Provider provider17 = dependency;
                ComponentEnv env17 = (ComponentEnv) provider17.get();
                env17.getClass();
                return new SuspendRunner2(env17);
            case 18:
                javax.inject.Provider provider18 = dependency;
                ComponentEnv env18 = (ComponentEnv) provider18.get();
                return new GameConfig(env18, 26);
            case 19:
                javax.inject.Provider provider19 = dependency;
                CachedConfigLoader env19 = (CachedConfigLoader) provider19.get();
                return new TournamentsNavigator(env19);
            case 20:
                javax.inject.Provider provider20 = dependency;
                ComponentEnv env20 = (ComponentEnv) provider20.get();
                return new DynamicHolder(env20, 2);
            case 21:
                javax.inject.Provider provider21 = dependency;
                ResourceProvider env21 = (ResourceProvider) provider21.get();
                return new ResourceService(env21);
            case 22:
                javax.inject.Provider provider22 = dependency;
                AutoSpinRepository env22 = (AutoSpinRepository) provider22.get();
                return new AutoSpinService(env22);
            case 23:
                javax.inject.Provider provider23 = dependency;
                AutoSpinRepository env23 = (AutoSpinRepository) provider23.get();
                env23.getClass();
                // Unlike every other branch, this one sets the repository on a field after
                // construction instead of passing it to a constructor.
                AutoSpinHolder holder23 = new AutoSpinHolder();
                holder23.repository = env23;
                return holder23;
            case 24:
                javax.inject.Provider provider24 = dependency;
                ListPresenter env24 = (ListPresenter) provider24.get();
                return new ListService(env24);
            case 25:
                javax.inject.Provider provider25 = dependency;
                RoundSource env25 = (RoundSource) provider25.get();
                return new RoundService(env25);
            case 26:
                javax.inject.Provider provider26 = dependency;
                TaskRepository env26 = (TaskRepository) provider26.get();
                return new RequestWrapper(env26);
            case 27:
                javax.inject.Provider provider27 = dependency;
                RequestSource env27 = (RequestSource) provider27.get();
                return new ReferenceHolder(env27);
            case 28:
                javax.inject.Provider provider28 = dependency;
                RequestSource env28 = (RequestSource) provider28.get();
                return new Holder(env28);

            // Handles any selector outside 0 to 28, so an unexpected selector gives a
            // SessionRepository2 rather than an error, provided the dependency yields a
            // UserSessionStore.
            default:
                javax.inject.Provider provider = dependency;
                UserSessionStore env = (UserSessionStore) provider.get();
                return new SessionRepository2(env);
        }
    }
}
