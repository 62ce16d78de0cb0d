/*
 * Data holder pairing a codec name with its capabilities.
 */
package app.core

data class MediaCodecInfo(
    val name: String,
    val capabilities: List<*>
)
