package app.core

import java.io.Serializable

data class CreateNewPasswordParams(
    val currentPassword: String,
    val availableActivationTypeList: List<*>,
    val navigation: NavigationEnum,
) : Serializable
