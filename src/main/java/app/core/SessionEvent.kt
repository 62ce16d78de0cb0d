package app.core

/**
 * The common type of OnSessionItemClick (written from them: they only name it as their parent).
 */
interface SessionEvent
