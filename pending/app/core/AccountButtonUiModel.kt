/*
 * Immutable display data for one account button: type, icon, label, badge flag and corner radii.
 */
package app.core

data class AccountButtonUiModel(
    val accountButtonType: AccountButtonType,
    val iconRes: Int,
    val label: String,
    val showBadge: Boolean = false,
    val leftCornersRadius: CornerRadius,
    val rightCornersRadius: CornerRadius
)
