/*
 * Holds one shared registration AuthParams with a null first argument, RegistrationBonus.DEFAULT,
 * false and an empty list.
 */
package app.core;

import org.galtalin.core.navigation.authorization.model.AuthParams;

public abstract class AuthParamsDefaults {
    public static final AuthParams.Registration defaultRegistration = new AuthParams.Registration(null, RegistrationBonus.DEFAULT, false, kotlin.collections.CollectionsKt.emptyList());
}
