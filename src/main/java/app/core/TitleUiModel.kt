package app.core

import androidx.compose.ui.graphics.Color

/**
 * The common type of TitleSubtitle (written from them: the members they override).
 */
interface TitleUiModel {
    val titleText: String
    val titleColor: Color?
}
