/*
 * An error-snackbar UI event whose toString omits the trailing 2 from its name.
 */
package app.core

data class ShowErrorSnack2(val text: String) : UiEvent {
    override fun toString(): String = "ShowErrorSnack(text=$text)"
}
