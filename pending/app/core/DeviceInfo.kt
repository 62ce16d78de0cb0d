package app.core

/**
 * Both fields are non-null strings.
 */
data class DeviceInfo(val manufacturer: String, val model: String)
