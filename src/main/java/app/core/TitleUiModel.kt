package app.core

import androidx.compose.ui.graphics.Color

/**
 * The common type of TitleSubtitle and SubtitleTitle (written from them: the members they override; SubtitleTitle names it
 * TitleInfo).
 */
interface TitleUiModel {
    val titleText: String
    val titleColor: Color?
}
