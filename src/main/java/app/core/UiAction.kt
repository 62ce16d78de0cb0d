package app.core

/**
 * The common type of OnButtonClickEvent, SearchEvent (written from them: they only name it as their parent).
 */
interface UiAction
