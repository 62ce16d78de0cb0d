package app.core

/**
 * The common type of TextModel (written from them: they only name it as their parent).
 */
interface TextPart
