package app.core

import java.io.Serializable

data class CreateNewPasswordParams(
    val currentPassword: String,
    val availableActivationTypeList: List<*>,
    val navigation: NavigationEnum,
    /** A password restore's checked token (the first field then holds the restore's e-mail). */
    val restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null,
) : Serializable
