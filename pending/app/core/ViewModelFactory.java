/*
 * Creates a RestorePasswordEmailViewModel from an assisted parameter and a set of injected
 * dependencies, pulling each dependency from its provider at the moment create is called.
 */
package app.core;

public final class ViewModelFactory
    implements AssistedViewModelFactory {

        /**
         * Each field of this holder is read through a cast to a specific provider class, so it
         * must hold that provider type or create throws ClassCastException.
         */
        public final ViewModelDependencies dependencies;

        public ViewModelFactory(
                final ViewModelDependencies component1
        ) {
            super();
            this.dependencies = component1;
        }

        @Override
        public final BaseViewModel create(final Object param) {
            // param must be a RouterHost. Arguments are passed by position, so their order has to
            // match the view model constructor. InstanceFactory fields return the same bound
            // object on every call, so repeated create calls share those instances, while the
            // other providers decide for themselves whether to return new ones.
            return new RestorePasswordEmailViewModel(

                    (RouterHost) param,

                    (RepositoryFetcher)((LazyProvider)this.dependencies.repositoryFetcher).get(),
                    (AuthInteractor)((DelegateProvider)this.dependencies.authInteractor).get(),
                    (ValueWrapper2)((DelegateProvider)this.dependencies.valueWrapper).get(),

                    (AuthRepository)((dagger.internal.InstanceFactory) this.dependencies.authRepository).get(),
                    (CoroutineScopeHolder)((dagger.internal.InstanceFactory) this.dependencies.scopeHolder).get(),
                    (ErrorLogger3)((dagger.internal.InstanceFactory) this.dependencies.errorLogger).get(),
                    (JsonCodec)((dagger.internal.InstanceFactory) this.dependencies.jsonCodec).get(),
                    (SessionStore)((dagger.internal.InstanceFactory) this.dependencies.sessionStore).get(),
                    (DispatcherProvider)((SwitchingProvider)this.dependencies.dispatcherProvider).get(),
                    (CustomerIoEventMapper)((dagger.internal.InstanceFactory) this.dependencies.eventMapper).get(),
                    (AuthUseCase)((dagger.internal.InstanceFactory) this.dependencies.authUseCase).get(),
                    (AuthValidator)((DelegateProvider)this.dependencies.authValidator).get(),
                    (ErrorHandler3)((dagger.internal.InstanceFactory) this.dependencies.errorHandler).get(),
                    (ResourceProvider)((dagger.internal.InstanceFactory) this.dependencies.resourceProvider).get(),
                    (EmptyMarker7)((dagger.internal.InstanceFactory) this.dependencies.marker).get()

            );
        }
    }
