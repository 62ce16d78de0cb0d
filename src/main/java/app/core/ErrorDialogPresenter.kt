package app.core

/** Presents error dialogs for ConnectionDialogController; no caller reads a member yet. */
interface ErrorDialogPresenter
