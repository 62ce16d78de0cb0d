/*
 * Bundles dialog parameters with the login and registration parameter sets.
 */
package org.galtalin.core.navigation.authorization.model

import app.core.DialogParams

data class AuthConfig(
    val dialog: DialogParams,
    val login: AuthParams.Login,
    val registration: AuthParams.Registration,
)
