package app.core

/**
 * The common type of ByPhoneParams (written from them: they only name it as their parent).
 */
interface ContactMethod
