package app.core

/**
 * The common type of CheckUserPassword (written from them: they only name it as their parent).
 */
interface BaseCore
