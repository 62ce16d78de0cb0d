package app.core

/** A request tag that lets the request go out while offline. */
class BypassTag
