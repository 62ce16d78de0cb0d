package app.core

import java.io.Serializable

data class CreateNewPasswordParams(
    val currentPassword: String,
    val availableActivationTypeList: List<*>,
    val navigation: NavigationEnum,
    /** A password restore's checked token (the first field then holds the restore's e-mail). */
    val restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null,
    /** The account chosen among several that hold the restore's e-mail (-1: none chosen). */
    val restoreAccountId: Long = -1L,
) : Serializable
