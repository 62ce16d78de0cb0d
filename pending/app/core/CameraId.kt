/*
 * Wraps a camera identifier string, compared and hashed by value alone and printed with a prefix;
 * the constructor does not call validate, so callers run it themselves.
 */
package app.core

class CameraId(
	val value: String
) {

	companion object {
		private const val VALIDATE_ERROR_MESSAGE = "CameraId cannot be null or blank!"

		fun validate(value: String) {
			if (value.isBlank()) OGeotargetEngine.s(VALIDATE_ERROR_MESSAGE)
		}

		fun withPrefix(value: String) = "CameraId-$value"
	}

	override fun equals(other: Any?): Boolean = other is CameraId && value == other.value
	override fun hashCode(): Int = value.hashCode()
	override fun toString(): String = withPrefix(value)
}
