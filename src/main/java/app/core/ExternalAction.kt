package app.core

/**
 * The common type of SendMailAction (written from them: they only name it as their parent).
 */
interface ExternalAction
