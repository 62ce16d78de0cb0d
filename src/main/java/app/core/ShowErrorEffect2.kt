/*
 * One-off UI effect carrying an error message to display.
 */
package app.core

data class ShowErrorEffect2(
    val message: String
) : UiEffect {

    /**
     * Prints as ShowError, not the class name.
     */
    override fun toString(): String = "ShowError(message=$message)"
}
