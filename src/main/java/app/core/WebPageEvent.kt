package app.core

/**
 * The common type of OnReceivePageError (written from them: they only name it as their parent).
 */
interface WebPageEvent
