/*
 * Builds an InputPasswordViewModel from a saved-state handle and router given by the caller, plus
 * eleven collaborators drawn from the providers in an InputPasswordDependencies bundle. Each
 * create call runs get on every provider, then passes the results to the view model constructor
 * after the two call arguments.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel;

public final class InputPasswordFactory implements ViewModelCreator {
   public final InputPasswordDependencies dependencies;

   public InputPasswordFactory(InputPasswordDependencies dependencies) {
      this.dependencies = dependencies;
   }

   /**
    * savedState and processor come only from the caller. Every other constructor argument is read
    * from the dependencies bundle.
    */
   @Override
   public final ViewModel create(androidx.lifecycle.SavedStateHandle savedState, AppRouter processor) {
      InputPasswordDependencies dependencies = this.dependencies;
      // Each provider field is cast to a concrete provider class before get. Most are
      // InstanceFactory, while source and couponMappers use DelegateProvider and the dispatcher
      // uses ProviderWrapper. A provider of any other class throws ClassCastException here.
      Action3 action = (Action3)((dagger.internal.InstanceFactory) dependencies.actionProvider).get();
      SourceWrapper source = (SourceWrapper)((DelegateProvider)dependencies.sourceProvider).get();
      FragmentScreens screens = (FragmentScreens)((dagger.internal.InstanceFactory) dependencies.screensProvider).get();
      SessionRepository2 sessionRepository = (SessionRepository2)((dagger.internal.InstanceFactory) dependencies.sessionRepositoryProvider).get();
      AuthRepository authRepository = (AuthRepository)((dagger.internal.InstanceFactory) dependencies.authRepositoryProvider).get();
      CouponMappers couponMappers = (CouponMappers)((DelegateProvider)dependencies.couponMappersProvider).get();
      SessionStore sessionStore = (SessionStore)((dagger.internal.InstanceFactory) dependencies.sessionStoreProvider).get();
      CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)((dagger.internal.InstanceFactory) dependencies.scopeHolderProvider).get();
      DispatcherProvider dispatcherProvider = (DispatcherProvider)((ProviderWrapper)dependencies.dispatcherProvider).get();
      ErrorHandler3 errorHandler = (ErrorHandler3)((dagger.internal.InstanceFactory) dependencies.errorHandlerProvider).get();
      LoginTimeoutProvider loginTimeoutProvider = (LoginTimeoutProvider)((dagger.internal.InstanceFactory) dependencies.loginTimeoutProvider).get();
      // The argument order must follow InputPasswordViewModel's constructor. Several parameters
      // would be mismatched silently if they shared a type.
      return new InputPasswordViewModel(savedState, processor, action, source, screens, sessionRepository, authRepository, couponMappers, sessionStore, scopeHolder, dispatcherProvider, errorHandler, loginTimeoutProvider);
   }
}
