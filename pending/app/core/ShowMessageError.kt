/*
 * Carries an error message; toString reports it under the ShowError label.
 */
package app.core

data class ShowMessageError(val errorMessage: String): EmailCommand {
    override fun toString(): String = "ShowError(errorMessage=$errorMessage)"
}
