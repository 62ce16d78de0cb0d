/*
 * Builds an AuthenticatorFilterViewModel from a saved-state handle and four dependencies held in a
 * Quadruple.
 */
package app.core;

import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.models.AuthenticatorFilterDialogSettings;

public final class AuthenticatorFilterFactory implements ComponentFactory2 {
    public final Quadruple dependencies;

    public AuthenticatorFilterFactory(Quadruple quadruple) {
        this.dependencies = quadruple;
    }

    @Override
    public final BaseViewModel create(androidx.lifecycle.SavedStateHandle savedStateStore) {
        Quadruple quadruple = this.dependencies;
        // Each slot's value is cast in order to dispatcher, resources, dialog settings and router;
        // a slot holding another type throws ClassCastException.
        return new AuthenticatorFilterViewModel(savedStateStore, (DispatcherProvider) quadruple.first.value, (ResourceProvider) quadruple.second.value, (AuthenticatorFilterDialogSettings) quadruple.third.value, (ScreenRouter) quadruple.fourth.value);
    }
}
