/*
 * Describes an image with an optional placeholder drawable, an optional placeholder colour and an
 * optional image tint, and overrides hashing and text output to include a badge style that is
 * always null.
 */
package app.core

import androidx.annotation.DrawableRes
import app.core.ColorPalette2
import app.core.ImageSource
import app.core.ImageStyle

data class ImagePlaceholderStyle constructor(
    @DrawableRes val placeholderResId: Int? = null,
    val placeholderColor: ColorPalette2? = null,
    val imageLink: ImageSource,
    val imageTintColor: ColorPalette2? = null,
) : ImageStyle {

    // The badge style is always null and adds a zero term to the hash
    override fun hashCode(): Int {
        var result = placeholderResId?.hashCode() ?: 0
        result = result * 31 + (placeholderColor?.hashCode() ?: 0)
        result = result * 31 + imageLink.hashCode()
        result = result * 31 + (imageTintColor?.hashCode() ?: 0)
        // The final multiply adds the null badge term as 0; for example, the parts 1, 0, 5, 0 give
        // ((1·31+0)·31+5)·31+0 = 29946, and then ×31 = 928326.
        return result * 31
    }

    override fun toString(): String =
        "S(placeholderResId=$placeholderResId, placeholderColor=$placeholderColor, imageLink=$imageLink, imageTintColor=$imageTintColor, badgeStyle=null)"
}
