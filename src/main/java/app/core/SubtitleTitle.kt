/*
 * Holds the title and subtitle texts and their optional Compose colours as a TitleUiModel.
 * Equality, hashing and string form all cover the same four fields, so equal instances hash alike.
 */
package app.core

class SubtitleTitle(
    override val titleText: String,
    override val titleColor: androidx.compose.ui.graphics.Color? = null,
    val subTitleText: String,
    val subTitleColor: androidx.compose.ui.graphics.Color? = null
) : TitleUiModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtitleTitle) return false
        return titleText == other.titleText
                && titleColor == other.titleColor
                && subTitleText == other.subTitleText
                && subTitleColor == other.subTitleColor
    }

    override fun hashCode(): Int {
        var result = titleText.hashCode() * 31
        // Hashes the colour's packed value, and a null colour counts as 0.
        result = (result + (titleColor?.value?.hashCode() ?: 0)) * 31
        result = (result + subTitleText.hashCode()) * 31
        result += subTitleColor?.value?.hashCode() ?: 0
        // the icon fields are always null, each adds a factor of 31
        return result * 961
    }

    /**
     * The icon entries are fixed text and always print as null.
     */
    override fun toString(): String =
        "SubtitleTitle(titleText=" + titleText + ", titleColor=" + titleColor + ", subTitleText=" + subTitleText +
            ", subTitleColor=" + subTitleColor + ", subtitleIconRes=null, subtitleIconTintColor=null)"

}
