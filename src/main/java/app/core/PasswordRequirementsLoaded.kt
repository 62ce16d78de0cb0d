package app.core

/**
 * The common type of PasswordRequirementsLoaded2 (written from them: they only name it as their parent).
 */
interface PasswordRequirementsLoaded
