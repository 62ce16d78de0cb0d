package app.core;

/**
 * Assisted factory: the caller supplies the RouterHost and the rest comes from dependencies.
 */
public final class ViewModelFactory
    implements AssistedViewModelFactory {

        public final ViewModelDependencies dependencies;

        public ViewModelFactory(
                final ViewModelDependencies component1
        ) {
            super();
            this.dependencies = component1;
        }

        @Override
        public final BaseViewModel create(final Object param) {
            // Argument order must match the RestorePasswordEmailViewModel constructor.
            return new RestorePasswordEmailViewModel(

                    (RouterHost) param,

                    (RepositoryFetcher)((LazyProvider)this.dependencies.repositoryFetcher).get(),
                    (AuthInteractor)((DelegateProvider)this.dependencies.authInteractor).get(),
                    (ValueWrapper2)((DelegateProvider)this.dependencies.valueWrapper).get(),

                    (AuthRepository)((dagger.internal.InstanceFactory)this.dependencies.authRepository).instance,
                    (CoroutineScopeHolder)((dagger.internal.InstanceFactory)this.dependencies.scopeHolder).instance,
                    (ErrorLogger3)((dagger.internal.InstanceFactory)this.dependencies.errorLogger).instance,
                    (JsonCodec)((dagger.internal.InstanceFactory)this.dependencies.jsonCodec).instance,
                    (SessionStore)((dagger.internal.InstanceFactory)this.dependencies.sessionStore).instance,
                    (DispatcherProvider)((SwitchingProvider)this.dependencies.dispatcherProvider).get(),
                    (CustomerIoEventMapper)((dagger.internal.InstanceFactory)this.dependencies.eventMapper).instance,
                    (AuthUseCase)((dagger.internal.InstanceFactory)this.dependencies.authUseCase).instance,
                    (AuthValidator)((DelegateProvider)this.dependencies.authValidator).get(),
                    (ErrorHandler3)((dagger.internal.InstanceFactory)this.dependencies.errorHandler).instance,
                    (ResourceProvider)((dagger.internal.InstanceFactory)this.dependencies.resourceProvider).instance,
                    (EmptyMarker7)((dagger.internal.InstanceFactory)this.dependencies.marker).instance

            );
        }
    }
