package app.core

/**
 * The channel of an authenticator notification; ALL is the filter that keeps every channel, and
 * the server's type names map to the others (`AppHelpers.toNotificationType`).
 */
enum class NotificationType {
    ALL,
    SMS,
    EMAIL,
    TELEGRAM,
    VOICE_SMS,
    UNKNOWN,
}
