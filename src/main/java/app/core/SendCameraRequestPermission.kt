/*
 * File chooser event asking for camera permission, carrying a list of MIME type strings.
 */
package app.core

internal data class SendCameraRequestPermission(val mimeTypes: List<String>) : FileChooserEvent
