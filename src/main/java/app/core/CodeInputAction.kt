package app.core

/**
 * The common type of ShowCodeErrorModel (written from them: they only name it as their parent).
 */
interface CodeInputAction
