/*
 * Dependency-injection factory that builds one of two objects from nine providers, chosen by which
 * constructor was used. The first constructor sets id 1, and get then produces a
 * GamesCategoryViewModel; the second sets id 0, and get produces ComponentDeps. Each get call asks
 * every provider again and constructs a new instance. In both branches, the arguments keep the
 * order of the constructor parameters that filled them.
 */
package app.core;

public final class ProviderFactory11 implements javax.inject.Provider {
    public final int $id;
    public final ScopedProvider firstProvider;
    public final ScopedProvider secondProvider;
    public final ScopedProvider thirdProvider;
    public final ScopedProvider fourthProvider;
    public final ScopedProvider fifthProvider;
    public final ScopedProvider sixthProvider;
    public final ScopedProvider seventhProvider;
    public final javax.inject.Provider lazyProvider;
    public final ScopedProvider eighthProvider;

    /**
     * Parameters five, six and nine are cast to ScopedProvider, so passing any other Provider type
     * fails here with ClassCastException rather than later in get.
     */
    public ProviderFactory11(EventMapperProvider firstProvider, BetSourceProvider secondProvider, DispatcherProviderFactory thirdProvider, SecondarySourceProvider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, BonusNavigatorProvider seventhProvider, javax.inject.Provider lazyProvider, javax.inject.Provider eighthProvider) {
        this.$id = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = (ScopedProvider) fifthProvider;
        this.sixthProvider = (ScopedProvider) sixthProvider;
        this.seventhProvider = seventhProvider;
        this.lazyProvider = lazyProvider;
        this.eighthProvider = (ScopedProvider) eighthProvider;
    }

    @Override
    public final Object get() {
        // lazyProvider is read through get(), like every other provider here.
        switch (this.$id) {
            case 0:
                // eighthProvider fills the eighth argument and lazyProvider the ninth, matching
                // the id 0 constructor's parameter order; each cast throws if a provider returns
                // an object of another type.
                return new ComponentDeps((ApplicationGraph) this.firstProvider.get(), (ThrottleGate) this.secondProvider.get(), (Navigator) this.thirdProvider.get(), (CheckRepository) this.fourthProvider.get(), (LoginTimeoutProvider) this.fifthProvider.get(), (ConfigRepository) this.sixthProvider.get(), (BalanceRepository2) this.seventhProvider.get(), (AnalyticsTracker) this.eighthProvider.get(), (NetworkGateway) this.lazyProvider.get());
            default:
                // Here lazyProvider fills the eighth slot and eighthProvider the ninth, because
                // the id 1 constructor takes them in that order.
                return new GamesCategoryViewModel((CustomerIoEventMapper) this.firstProvider.get(), (BetSource) this.secondProvider.get(), (DispatcherProvider) this.thirdProvider.get(), (Source2) this.fourthProvider.get(), (AppRouter) this.fifthProvider.get(), (ButtonModelFactory) this.sixthProvider.get(), (BonusNavigator) this.seventhProvider.get(), (ScreenFactory) this.lazyProvider.get(), (ErrorHandler3) this.eighthProvider.get());
        }
    }

    public ProviderFactory11(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, ConfigRepositoryProvider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, javax.inject.Provider lazyProvider) {
        this.$id = 0;
        // Every parameter except the sixth and ninth is cast to ScopedProvider, so an unsuitable
        // provider fails at construction.
        this.firstProvider = (ScopedProvider) firstProvider;
        this.secondProvider = (ScopedProvider) secondProvider;
        this.thirdProvider = (ScopedProvider) thirdProvider;
        this.fourthProvider = (ScopedProvider) fourthProvider;
        this.fifthProvider = (ScopedProvider) fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = (ScopedProvider) seventhProvider;
        this.eighthProvider = (ScopedProvider) eighthProvider;
        this.lazyProvider = lazyProvider;
    }
}
