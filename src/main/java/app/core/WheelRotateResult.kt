package app.core

import kotlinx.serialization.Serializable

/** The prize the wheel stopped at. */
@Serializable
data class WheelRotateResult(val prizeIndex: Int? = null, val prize: String? = null, val rotationCount: Int? = null)
