/*
 * A single javax.inject.Provider class that serves many bindings: the typeIndex fixed at
 * construction picks which object get() builds. Every branch pulls exactly one dependency from the
 * wrapped provider, casts it to the type that branch expects and passes it to a newly constructed
 * object. Each get() call therefore returns a new instance, and nothing is cached. A dependency of
 * the wrong type fails its cast with ClassCastException when get() runs, not when this provider is
 * constructed.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory6 implements javax.inject.Provider {
    /**
     * Source of the one dependency that every branch needs; get() calls it exactly once per call.
     */
    public final ValueProvider5 provider;
    /**
     * Selects the product: 0 through 28 have their own branches, and any other value, such as 29
     * or -1, falls to the default branch.
     */
    public final int typeIndex;

    public ServiceFactory6(ValueProvider5 valueProvider5, int n) {
        this.typeIndex = n;
        this.provider = valueProvider5;
    }

    @Override
    public final Object get() {
        // Declared as Object and shared by the branches, so each branch casts it again when
        // passing it on.
        Object v;
        int n = this.typeIndex;
        // The case labels run in descending order, but a switch matches by value, so their order
        // changes nothing.
        switch (n) {
            // Reached for every index outside 0..28. It builds a CredentialProviderFactory from a
            // Context, with a fixed second argument of 1.
            default: {
                Context context = (Context)this.provider.get();
                return new CredentialProviderFactory(context, 1);
            }
            case 28: {
                v = (ComponentEnv)this.provider.get();
                return new LazyApiHolder((ComponentEnv)v);
            }
            case 27: {
                v = (ClientGateway)this.provider.get();
                return new ClientUseCase((ClientGateway)v);
            }
            // Builds the holder first and assigns its source field afterwards, in place of a
            // constructor argument. Case 22 repeats this shape with an AuthApi.
            case 26: {
                v = (ClientGateway)this.provider.get();
                SourceHolder holder = new SourceHolder();
                holder.source = v;
                return holder;
            }
            case 25: {
                v = (QuerySource)this.provider.get();
                return new QueryUseCase((QuerySource)v);
            }
            case 24: {
                v = (ValueSource)this.provider.get();
                return new ValueWrapper5((ValueSource)v);
            }
            case 23: {
                v = (AuthApi)this.provider.get();
                return new AuthRepository2((AuthApi)v);
            }
            case 22: {
                v = (AuthApi)this.provider.get();
                SourceHolder holder = new SourceHolder();
                holder.source = v;
                return holder;
            }
            case 21: {
                v = (AuthApi)this.provider.get();
                return new MultiWrapper((AuthApi)v);
            }
            // The dependency is fetched and cast but not passed on. The getClass call forces the
            // cast and throws NullPointerException if the provider returns null, so this branch
            // can still fail even though ListenerStubUseCase takes no arguments.
            case 20: {
                ((ComponentListener)this.provider.get()).getClass();
                return new ListenerStubUseCase();
            }
            case 19: {
                v = (StoreGateway)this.provider.get();
                return new StoreUseCase((StoreGateway)v);
            }
            case 18: {
                v = (ResourceLocator)this.provider.get();
                return new ResourceLookupUseCase((ResourceLocator)v);
            }
            case 17: {
                v = (ResourceLocator)this.provider.get();
                return new ResourceUseCase((ResourceLocator)v);
            }
            case 16: {
                v = (TaskRepository)this.provider.get();
                return new TaskUseCase((TaskRepository)v);
            }
            case 15: {
                v = (AppTypeRepository)this.provider.get();
                return new CustomerIoSender((AppTypeRepository)v);
            }
            case 14: {
                v = (ComponentSource)this.provider.get();
                return new SessionIdProvider((ComponentSource)v);
            }
            case 13: {
                v = (TaskRepository)this.provider.get();
                return new BonusStateHolder((TaskRepository)v);
            }
            case 12: {
                v = (TaskRepository)this.provider.get();
                return new MultiTypeWrapper((TaskRepository)v);
            }
            // Same shape as case 20: ItemApi is fetched and checked by cast and getClass, and then
            // the stub is built without it.
            case 11: {
                ((ItemApi)this.provider.get()).getClass();
                return new ItemStubUseCase();
            }
            case 10: {
                v = (ItemApi)this.provider.get();
                return new RegionListLoader((ItemApi)v);
            }
            case 9: {
                v = (TrackSource)this.provider.get();
                return new TrackUseCase((TrackSource)v);
            }
            case 8: {
                v = (TypedSource)this.provider.get();
                return new TypedDelegate((TypedSource)v);
            }
            case 7: {
                v = (ScreenDependencies4)this.provider.get();
                return new AppSettings2((ScreenDependencies4)v);
            }
            case 6: {
                v = (ReferenceSource)this.provider.get();
                return new ReferenceHolder2((ReferenceSource)v);
            }
            // StatsUseCase gets a constant 0 as its second argument in this binding.
            case 5: {
                v = (StatsRepository)this.provider.get();
                return new StatsUseCase((StatsRepository)v, 0);
            }
            case 4: {
                v = (ComponentListener)this.provider.get();
                return new AuthUseCase((ComponentListener)v);
            }
            case 3: {
                v = (GameRepository)this.provider.get();
                return new WrappedDelegate((GameRepository)v);
            }
            case 2: {
                v = (ListPresenter)this.provider.get();
                return new ListPresenterUseCase((ListPresenter)v);
            }
            case 1: {
                v = (CoreGateway)this.provider.get();
                return new CoreGatewayUseCase((CoreGateway)v);
            }
            // The empty case 0 label exits the switch without returning, so control reaches the
            // statements after it, which build the RemoteConfigConsumer.
            case 0: 
        }
        // Only case 0 gets here, because every other case, and the default, returns inside the
        // switch.
        v = (RemoteConfigUseCase)this.provider.get();
        return new RemoteConfigConsumer((RemoteConfigUseCase)v);
    }
}
