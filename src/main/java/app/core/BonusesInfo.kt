package app.core

/**
 * The common type of ErrorState6, ShowBonusesInfo (written from them: they only name it as their parent).
 */
interface BonusesInfo
