/*
 * Acts as a fragment's view model, saved state and lifecycle owner, and builds its lifecycle
 * registry and saved state controller lazily on first request. Every lifecycle or registry getter
 * runs ensureInitialized first. That method creates both objects once, attaches the controller and
 * then runs onInitialized. The default view model factory and the creation extras are derived from
 * the fragment, its arguments and the Application found behind its context.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class FragmentViewModelOwner implements FactoryOwner, StateRegistryOwner, ModelStoreOwner {
   public final Fragment fragment;
   public final ModelStore viewModelStoreOwner;
   public final RestoreTask onInitialized;
   public Factory defaultFactory;
   public LifecycleTracker lifecycleRegistry;
   public CallbackDelegate savedStateController;

   public FragmentViewModelOwner(final Fragment fragment, final ModelStore viewModelStoreOwner, final RestoreTask onInitialized) {
      this.lifecycleRegistry = null;
      this.savedStateController = null;
      this.fragment = fragment;
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.onInitialized = onInitialized;
   }

   @Override
   public final ModelStore getLifecycle() {
      this.ensureInitialized();
      return this.viewModelStoreOwner;
   }

   /**
    * Reads lifecycleRegistry directly, so one of the getters must have run first, or this call
    * meets a null registry.
    */
   public final void onLifecycleEvent(LifecycleEvent event) {
      this.lifecycleRegistry.handleEvent(event);
   }

   public final void ensureInitialized() {
      // The null check makes initialization run only once; onInitialized runs last, so it sees the
      // registry and an attached controller.
      if (this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new LifecycleTracker(this, true);
         StateRegistryCore controller = new StateRegistryCore(this, new WrappedTask(this, 11));
         this.savedStateController = new CallbackDelegate(controller);
         controller.attach();
         this.onInitialized.run();
      }
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      final Fragment fragment = this.fragment;
      final Factory factory = fragment.getDefaultViewModelProviderFactory();
      // A factory that differs from the fragment's mDefaultFactory is used as is and remembered;
      // otherwise a StateViewModelFactory is built once and reused.
      if (!factory.equals(fragment.mDefaultFactory)) {
         this.defaultFactory = factory;
         return factory;
      } else {
         if (this.defaultFactory == null) {
            Application application = null;
            Context appContext = fragment.requireContext().getApplicationContext();
            // Unwrap context wrappers until the Application is found
            while (appContext instanceof ContextWrapper) {
               if (appContext instanceof Application) {
                  application = (Application) appContext;
                  break;
               }

               appContext = ((ContextWrapper) appContext).getBaseContext();
            }

            // If no Application is found in the wrapper chain, application stays null and the
            // factory is built with null.
            this.defaultFactory = new StateViewModelFactory(application, fragment, fragment.mArguments);
         }

         return this.defaultFactory;
      }
   }

   @Override
   public final ExtrasMap getDefaultViewModelCreationExtras() {
      final Fragment fragment = this.fragment;
      Application application = null;
      Context appContext = fragment.requireContext().getApplicationContext();
      while (appContext instanceof ContextWrapper) {
         if (appContext instanceof Application) {
            application = (Application) appContext;
            break;
         }

         appContext = ((ContextWrapper) appContext).getBaseContext();
      }

      // APPLICATION_KEY and DEFAULT_ARGS_KEY are added only when present, while the owner keys are
      // always set, with this object as the store owner.
      ExtrasMap extras = new ExtrasMap(0);
      Map extrasMap = extras.entries;
      if (application != null) {
         extrasMap.put(FactoryKeys.APPLICATION_KEY, application);
      }
      extrasMap.put(StateHandleKeys.OWNER_KEY, fragment);
      extrasMap.put(StateHandleKeys.STORE_OWNER_KEY, this);
      Bundle args = fragment.mArguments;
      if (args != null) {
         extrasMap.put(StateHandleKeys.DEFAULT_ARGS_KEY, args);
      }
      return extras;
   }

   @Override
   public final StateRegistry getSavedStateRegistry() {
      this.ensureInitialized();
      return (StateRegistry) this.savedStateController.registry;
   }

   @Override
   public final LifecycleTracker getLifecycleRegistry() {
      this.ensureInitialized();
      return this.lifecycleRegistry;
   }
}
