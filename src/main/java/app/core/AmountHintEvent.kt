package app.core

/**
 * The common type of Loaded (written from them: they only name it as their parent).
 */
interface AmountHintEvent
