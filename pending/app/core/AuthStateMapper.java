/*
 * Converts an AuthDataModel into an AuthRequest. A Social model maps to PendingInfo with its five
 * social fields, and a User model maps to LoginCredentials with login, password, phone code and
 * phone body.
 */
package app.core;

import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel;

public abstract class AuthStateMapper {
    public static final AuthRequest toAuthState(AuthDataModel authDataModel) {
        // getClass() throws NullPointerException on a null argument.
        authDataModel.getClass();
        if (authDataModel instanceof AuthDataModel.Social) {
            AuthDataModel.Social social = (AuthDataModel.Social) authDataModel;
            return new PendingInfo(social.social, social.userSocialId, social.socialToken, social.socialTokenSecret, social.socialAppKey);
        }
        if (authDataModel instanceof AuthDataModel.User) {
            AuthDataModel.User user = (AuthDataModel.User) authDataModel;
            return new LoginCredentials(user.login, user.password, user.phoneCode, user.phoneBody);
        }
        // Any other subtype goes to UnreachableBranch.fail, and the null return follows only if
        // fail returns.
        UnreachableBranch.fail();
        return null;
    }
}
