package app.core

/**
 * The common type of ShowRules (written from them: they only name it as their parent).
 */
interface RulesEvent
