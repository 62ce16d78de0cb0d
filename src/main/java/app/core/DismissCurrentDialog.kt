/*
 * Event value holding the DialogParams of the dialog to dismiss.
 */
package app.core

data class DismissCurrentDialog(val dialogParams: DialogParams) : Marker6
