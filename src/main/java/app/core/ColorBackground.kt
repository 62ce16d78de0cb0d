/*
 * Background that holds one Compose color, which may be null.
 */
package app.core

import androidx.compose.ui.graphics.Color

data class ColorBackground(
    val color: Color?,
)
