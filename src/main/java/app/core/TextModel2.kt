package app.core

/**
 * The common type of the bet panel's text models (written from EnableBetInfo and ChangeBetSumText, which only name it as
 * their parent).
 */
abstract class TextModel2
