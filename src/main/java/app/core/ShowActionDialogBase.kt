package app.core

/**
 * The common type of ShowActionDialogCommand, ShowShortcutDialog (written from them: they only name it as their parent).
 */
interface ShowActionDialogBase
