package app.core

/**
 * The common type of OnReceivePageHttpError (written from them: they only name it as their parent).
 */
interface WebViewEvent
