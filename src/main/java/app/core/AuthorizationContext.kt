/*
 * Groups the login, registration and auth dialog parameters with optional snapshot copies of the
 * login and registration parameters.
 */
package app.core

import org.galtalin.core.navigation.authorization.model.AuthParams

data class AuthorizationContext(
    val loginParams: AuthParams.Login,
    val registrationParams: AuthParams.Registration,
    val authDialogParams: DialogParams,
    val snapshotLoginParams: AuthParams.Login?,
    val snapshotRegistrationParams: AuthParams.Registration?
)
