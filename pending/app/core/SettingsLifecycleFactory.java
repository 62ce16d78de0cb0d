/*
 * Builds a SettingsViewModel from a saved-state handle and a ScreenRouter.
 */
package app.core;

public final class SettingsLifecycleFactory implements ComponentFactory2 {
    public final DependencyHolder dependencies;

    public SettingsLifecycleFactory(DependencyHolder dependencyHolder) {
        this.dependencies = dependencyHolder;
    }

    @Override
    public final BaseViewModel create(androidx.lifecycle.SavedStateHandle savedStateStore) {
        DependencyHolder dependencyHolder = this.dependencies;
        // The router is fetched from the held provider on every create call.
        return new SettingsViewModel(savedStateStore, (ScreenRouter) ((javax.inject.Provider) dependencyHolder.holder).get());
    }
}
