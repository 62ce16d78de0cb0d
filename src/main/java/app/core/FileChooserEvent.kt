package app.core

/**
 * The common type of SendCameraRequestPermission (written from them: they only name it as their parent).
 */
interface FileChooserEvent
