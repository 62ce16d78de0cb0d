/*
 * Describes a title as text, line limit and color, and implements value equality by hand. equals
 * and hashCode cover the same four properties, so equal states always hash alike.
 */
package app.core

import androidx.compose.ui.graphics.Color

public class TitleState(
    public val title: String,
    public val titleMaxLines: TitleMaxLines,
    public val titleColor: Color,
) : TitleModel {
    /**
     * This constructor fixes the line limit at two lines.
     */
    public constructor(
        title: String,
        titleColor: Color,
    ) : this(
        title = title,
        titleMaxLines = TitleMaxLines.TWO_LINES,
        titleColor = titleColor,
    )

    /**
     * Every instance holds the same options object, so this property never makes two states
     * unequal.
     */
    public override val options: TitleOptions = TitleOptions

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleState) return false
        if (title != other.title) return false
        if (titleMaxLines != other.titleMaxLines) return false
        if (titleColor != other.titleColor) return false
        if (options != other.options) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleMaxLines.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    /**
     * The output is labelled Title, not TitleState.
     */
    public override fun toString(): String =
        "Title(" +
            "title=$title, " +
            "titleMaxLines=$titleMaxLines, " +
            "titleColor=$titleColor, " +
            "options=$options" +
            ")"
}
