package app.core

/** The push service the device can use. */
enum class MessagingProvider { GMS, HMS, NONE }
