package app.core

/**
 * The common type of Token2 (written from them: they only name it as their parent).
 */
interface TokenResult
