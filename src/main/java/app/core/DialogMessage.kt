package app.core

/**
 * The common type of ApplicationInfoMessage, OpenSocialLink, ShareAppAction, ShowTestSectionDialogAction (written from them: they only name it as their parent).
 */
interface DialogMessage
