package app.core

/**
 * The common type of ImageRule (written from them: they only name it as their parent).
 */
interface RuleItem
