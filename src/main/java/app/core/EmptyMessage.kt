package app.core

/** The message state when no message is shown (a shown one is cleared to it). */
object EmptyMessage
