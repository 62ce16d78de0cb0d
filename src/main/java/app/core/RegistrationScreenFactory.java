package app.core;

import org.galtalin.core.navigation.router.authorization.screen.Authorization;
import org.galtalin.registration.api.presentation.RegistrationParams;

public final class RegistrationScreenFactory {

    public final Authorization.Registration.Screen createRegistrationScreen(final RegistrationParams registrationParams) {
        // The screen names the fragment by class name, and the params go in the form's creator.
        return new Authorization.Registration.Screen(RegistrationFormFragment.class.getName(), new RegistrationFormCreator(registrationParams));
    }
}
