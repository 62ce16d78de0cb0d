package app.core

/**
 * The common type of SearchQuery (written from them: they only name it as their parent).
 */
interface SearchAction
