/*
 * A code-input action carrying an optional error message and an icon tint resource.
 */
package app.core

data class ShowCodeErrorModel(
    val message: String?,
    val iconTintResId: Int
) : CodeInputAction {

    override fun toString(): String {
        return "ShowCodeError(message=$message, iconTintResId=$iconTintResId)"
    }
}
