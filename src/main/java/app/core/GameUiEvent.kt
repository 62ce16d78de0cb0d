package app.core

/**
 * The common type of ShowRouletteGameField, ShowShortcutDialog2 (written from them: they only name it as their parent).
 */
interface GameUiEvent
