/*
 * Builds the profile edit view model for a given SavedStateHandle from a bundle of twelve
 * dependency slots. Each create call asks every provider again, so whether instances are shared
 * depends on each provider.
 */
package app.core;

import app.core.z0l;

public final class PersonalEditFactory implements ComponentFactory2
{
    public final TwelveFieldBundle dependencies;

    public PersonalEditFactory(TwelveFieldBundle dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final z0l create(androidx.lifecycle.SavedStateHandle stateStore) {

        TwelveFieldBundle dep = this.dependencies;

        // The arguments are positional: slots first to tenth fill the first ten parameters, the
        // state handle goes eleventh, and slots eleventh and twelfth follow it. The twelfth slot
        // is cast to SingletonProvider instead of javax.inject.Provider.
        return new org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel(
            (AuthDataFactory) ((javax.inject.Provider) dep.first).get(),
            (CachedConfigLoader) ((javax.inject.Provider) dep.second).get(),
            (AuthUseCase) ((javax.inject.Provider) dep.third).get(),
            (AuthUseCase) ((javax.inject.Provider) dep.fourth).get(),
            (ErrorHandler3) ((javax.inject.Provider) dep.fifth).get(),
            (UserRepository) ((javax.inject.Provider) dep.sixth).get(),
            (DispatcherProvider) ((javax.inject.Provider) dep.seventh).get(),
            (String) ((javax.inject.Provider) dep.eighth).get(),
            (ProfileNavigator) ((javax.inject.Provider) dep.ninth).get(),
            (ProfileRouter) ((javax.inject.Provider) dep.tenth).get(),
            stateStore,
            (ProfileAnalytics) ((javax.inject.Provider) dep.eleventh).get(),
            (ProfileResources) ((SingletonProvider) dep.twelfth).get()
        );
    }

}
