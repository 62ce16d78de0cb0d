package app.core

/** Names this device for the push registration. */
fun interface CurrentDeviceSource {
    fun currentDevice(): String
}
