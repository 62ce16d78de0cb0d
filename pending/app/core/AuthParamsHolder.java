/*
 * Builds one shared AuthConfig when the class is initialized, from the default dialog, login and
 * registration parameters held in three other classes.
 */
package app.core;

import org.galtalin.core.navigation.authorization.model.AuthConfig;
import org.galtalin.core.navigation.authorization.model.AuthParams;

public abstract class AuthParamsHolder {
    public static final AuthConfig authParams;

    static {
        DialogParams dialog = ButtonStyleMapper.defaultParams;
        AuthParams.Login login = LoginParamsDefaults.defaultLogin;
        AuthParams.Registration registration = AuthParamsDefaults.defaultRegistration;
        authParams = new AuthConfig(dialog, login, registration);
    }
}
