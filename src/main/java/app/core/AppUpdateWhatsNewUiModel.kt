/*
 * UI model for what's-new text, with an optional title link and flags for clicking and centering.
 */
package app.core

data class AppUpdateWhatsNewUiModel(
    val title: String,
    val message: String,
    val titleLink: String?,
    val clickEnable: Boolean,
    val isCentered: Boolean,
)
