package app.core

/**
 * The operating system of a device in the session history; `DeviceRepository` maps the server's
 * platform codes to these (1 Android, 13 iOS, 31/37 Mac, 27/29 Windows, else unknown).
 */
enum class OsType {
    OS_ANDROID,
    OS_IOS,
    OS_MAC,
    OS_WINDOWS,
    OS_UNKNOWN,
}
