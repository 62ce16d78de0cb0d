/*
 * Wraps a ButtonModel as error content whose toString shows it under the label Error.
 */
package app.core

internal data class ErrorState10(
    val errorConfig: ButtonModel,
) : ContentInterface {
    override fun toString(): String = "Error(errorConfig=$errorConfig)"
}
