/*
 * Wires dependency providers for one component. ComponentProviders over the same repository are
 * told apart by selector codes 0 to 5. MapperProviders use codes 0 and 1, and there is one cache
 * provider. Instance factories wrap the analytics and extra sources. All of these are passed to a
 * ProviderBundle, which is wrapped in a BundleFactory and exposed as repositoryB.
 */
package app.core;

public final class ServiceLocator2 {
    public final Repository2 dependencies;
    public final ComponentProvider loaderA;
    public final MapperProvider mapper;
    public final ComponentProvider loaderB;
    public final ComponentProvider loaderC;
    public final CacheProvider cache;
    public final ComponentProvider loaderD;
    public final ComponentProvider loaderE;
    public final dagger.internal.InstanceFactory repositoryA;
    public final dagger.internal.InstanceFactory repositoryB;

    public ServiceLocator2(Repository2 repository2, MapperSource mapperSource, CacheSource cacheSource, ExtraSource extraSource, Analytics2 analytics2) {
        this.dependencies = repository2;
        this.loaderA = new ComponentProvider(repository2, 2);
        this.mapper = new MapperProvider(mapperSource, 0);
        this.loaderB = new ComponentProvider(repository2, 4);
        this.loaderC = new ComponentProvider(repository2, 0);
        this.cache = new CacheProvider(cacheSource, 3);
        this.loaderD = new ComponentProvider(repository2, 3);
        this.loaderE = new ComponentProvider(repository2, 5);
        this.repositoryA = dagger.internal.InstanceFactory.create(analytics2);
        dagger.internal.InstanceFactory extraFactory = dagger.internal.InstanceFactory.create(extraSource);
        // Positional arguments, so their order must match ProviderBundle's constructor. The
        // providers with code 1 are created only for the bundle and are not kept in fields.
        ProviderBundle bundle = new ProviderBundle(this.loaderA, this.mapper, this.loaderB, this.loaderC, this.cache, this.loaderD, this.loaderE, this.repositoryA, extraFactory, new ComponentProvider(repository2, 1), new MapperProvider(mapperSource, 1));
        // Every provider above must already be built, because the bundle captures them here.
        this.repositoryB = dagger.internal.InstanceFactory.create(new BundleFactory(bundle));
    }
}
