/*
 * Serializable result whose fields are all nullable and default to null, so absent keys still
 * decode.
 */
package app.core

@kotlinx.serialization.Serializable
data class RotateWheelResponse(
	val userId: Long? = null,
	val bonusBalance: Int? = null,
	val rotationCount: Int? = null,
	val extraPoints: Int? = null,
	val extraRotations: Int? = null,
	val winPoints: Int? = null,
) {
	companion object
}
