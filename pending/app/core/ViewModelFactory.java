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

                    (AuthRepository)((InstanceHolder)this.dependencies.authRepository).instance,
                    (CoroutineScopeHolder)((InstanceHolder)this.dependencies.scopeHolder).instance,
                    (ErrorLogger3)((InstanceHolder)this.dependencies.errorLogger).instance,
                    (JsonCodec)((InstanceHolder)this.dependencies.jsonCodec).instance,
                    (SessionStore)((InstanceHolder)this.dependencies.sessionStore).instance,
                    (DispatcherProvider)((SwitchingProvider)this.dependencies.dispatcherProvider).get(),
                    (CustomerIoEventMapper)((InstanceHolder)this.dependencies.eventMapper).instance,
                    (AuthUseCase)((InstanceHolder)this.dependencies.authUseCase).instance,
                    (AuthValidator)((DelegateProvider)this.dependencies.authValidator).get(),
                    (ErrorHandler3)((InstanceHolder)this.dependencies.errorHandler).instance,
                    (ResourceProvider)((InstanceHolder)this.dependencies.resourceProvider).instance,
                    (EmptyMarker7)((InstanceHolder)this.dependencies.marker).instance

            );
        }
    }
