package app.core

/**
 * The common type of ShowCaptcha5, ShowErrorEffect2 (written from them: they only name it as their parent).
 */
interface UiEffect
