/*
 * UI item for one game card: images, flag and maintenance status.
 */
package app.core

data class OneXGamesCardUiModel(
    val id: Long,
    val title: String,
    val imageLink: ImageLinkModel,
    val placeholderLink: PlaceholderLinkModel,
    val gameFlag: GameFlag,
    val underMaintenance: Boolean,
) : UiItem
