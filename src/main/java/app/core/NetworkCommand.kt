package app.core

/**
 * The common type of DisableNetwork (written from them: they only name it as their parent).
 */
interface NetworkCommand
