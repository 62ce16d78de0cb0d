package app.core

import kotlinx.serialization.Serializable

/** Serializable settings; all five fields are required, and [SettingsPayload] of a count alone sets the rest to false or zero. */
@Serializable
data class SettingsPayload(
    val flag: Boolean,
    val count: Int,
    val limit: Int,
    val enabled: Boolean,
    val visible: Boolean,
) {
    constructor(count: Int) : this(false, count, 0, false, false)
}
