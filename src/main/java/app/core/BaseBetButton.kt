package app.core

/**
 * The common type of the bet panel's button states, such as HighlightButton (they only name it as
 * their parent).
 */
abstract class BaseBetButton
