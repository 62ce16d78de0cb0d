package app.core;

import app.core.z0l;

public final class PersonalEditFactory implements ComponentFactory2
{
    public final TwelveFieldBundle dependencies;

    public PersonalEditFactory(TwelveFieldBundle dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Providers are resolved on every call, so each view model gets fresh values where the
     * providers give them. The argument order must match the constructor, and stateStore goes
     * between the tenth and eleventh dependencies.
     */
    @Override
    public final z0l create(SavedStateStore stateStore) {

        TwelveFieldBundle dep = this.dependencies;

        return new org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel(
            (AuthDataFactory) ((Provider5) dep.first).get(),
            (ConfigLoader3) ((Provider5) dep.second).get(),
            (AuthUseCase) ((Provider5) dep.third).get(),
            (ProfileRepository) ((Provider5) dep.fourth).get(),
            (ErrorHandler3) ((Provider5) dep.fifth).get(),
            (UserRepository) ((Provider5) dep.sixth).get(),
            (AppScope) ((Provider5) dep.seventh).get(),
            (String) ((Provider5) dep.eighth).get(),
            (ProfileNavigator) ((Provider5) dep.ninth).get(),
            (ProfileRouter) ((Provider5) dep.tenth).get(),
            stateStore,
            (ProfileAnalytics) ((Provider5) dep.eleventh).get(),
            (ProfileResources) ((SingletonProvider) dep.twelfth).get()
        );
    }

}
