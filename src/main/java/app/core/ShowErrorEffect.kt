package app.core

/**
 * The common type of ShowErrorSnack (written from them: they only name it as their parent).
 */
interface ShowErrorEffect
