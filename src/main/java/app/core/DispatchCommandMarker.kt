package app.core

/**
 * The common type of DispatchCommand (written from them: they only name it as their parent).
 */
interface DispatchCommandMarker
