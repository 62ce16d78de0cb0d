package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/** Turns the wheel of fortune once for the user. */
@Serializable
data class RotateWheelRequest(val accountId: Long, val lng: String = "", @Required val whence: Int = 42)
