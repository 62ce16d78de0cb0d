package app.core

import androidx.compose.ui.graphics.Color

/**
 * A title with its text and an optional colour (written from `SubtitleTitle`, which overrides
 * these two).
 */
interface TitleInfo {
    val titleText: String
    val titleColor: Color?
}
