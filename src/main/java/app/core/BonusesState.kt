package app.core

/**
 * The common type of BonusContent (written from them: they only name it as their parent).
 */
interface BonusesState
