/*
 * Describes an icon as an image source with optional placeholder, tint and stroke, drawn over a
 * rounded background.
 */
package app.core

data class BackgroundIcon(
    val placeholderResId: Int? = null,
    val imageLink: ImageSource,
    val imageTintColor: ColorPalette2? = null,
    val imageStrokeColor: ColorPalette2? = null,
    val background: ColorBackground = ColorBackground(),
    val backgroundRadius: Float = 360f
) : IconModel
