package app.core

/**
 * The common type of ListItem (written from them: they only name it as their parent).
 */
interface ListEntry
