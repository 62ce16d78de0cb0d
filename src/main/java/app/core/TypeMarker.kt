package app.core

/**
 * The common type of OnSearch, OnTaskPlayEvent (written from them: they only name it as their parent).
 */
interface TypeMarker
