package app.core

/**
 * The common type of CurrentTab (written from them: they only name it as their parent).
 */
interface NavBarCommand
