package app.core

import kotlinx.serialization.Serializable

/**
 * Serializable record pairing a process id with a uuid string.
 */
@Serializable
data class ProcessData(
    val pid: Int,
    val uuid: String
)
