package app.core

/**
 * The common type of StartAnimation (written from them: they only name it as their parent).
 */
interface SplashEvent
