package app.core

/**
 * Both fields are non-null strings.
 */
data class DeviceInfo4(val manufacturer: String, val model: String)
