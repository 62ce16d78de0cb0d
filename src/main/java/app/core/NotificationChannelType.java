/*
 * Channels a notification can go through, plus an UNKNOWN constant.
 */
package app.core;

public enum NotificationChannelType {
    EMAIL,
    SMS,
    VOICE_SMS,
    TELEGRAM,
    UNKNOWN
}
