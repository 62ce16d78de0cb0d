package app.core

/**
 * The common type of RulesHeaderModel (written from them: they only name it as their parent).
 */
interface RulesItem
