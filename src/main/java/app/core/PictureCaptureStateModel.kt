/*
 * Immutable pair of an error text and user input text.
 */
package app.core

data class PictureCaptureStateModel(
    val errorText: String,
    val userInput: String,
)
