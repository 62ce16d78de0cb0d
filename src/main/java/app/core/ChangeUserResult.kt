package app.core

import kotlinx.serialization.Serializable

/** Whether the profile was changed. */
@Serializable
data class ChangeUserResult(val changed: Boolean? = null)
