package app.core

/**
 * The common type of the one-off events a pay-in page pushes to its screen: InsertPushCode,
 * PayInUrlLoadedEvent, ShowDisableNetwork and ShowLottieError (they only name it as their parent).
 */
interface PushCode
