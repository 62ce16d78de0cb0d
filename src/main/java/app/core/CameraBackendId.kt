/*
 * Wraps a camera backend id string, and toString renders it as CameraBackendId(value=id).
 */
package app.core

@JvmInline
internal value class CameraBackendId(val value: String) {
    override fun toString(): String {
        return describe(value)
    }

    companion object {
        fun describe(id: String): String {
            return "CameraBackendId(value=$id)"
        }
    }
}
