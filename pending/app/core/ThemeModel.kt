/*
 * Fixes one set of visual tokens for a themed element: primary text for labels, secondary for
 * icons and the counter, default button color and tag style, extra-small buttons, and not static.
 */
package app.core

class ThemeModel : ThemeContract {

    override val labelTint: ColorToken = ColorToken.TEXT_PRIMARY

    override val iconTint: ColorToken = ColorToken.SECONDARY

    /**
     * Counter tint mirrors iconTint, so both are SECONDARY.
     */
    val counterTint: ColorToken = iconTint

    override val buttonColorType: ButtonColorType = DefaultButtonColorType

    override val buttonSize: ButtonSize = ButtonSize.EXTRA_SMALL

    override val tagStyle: TagStyle = DefaultTagStyle

    override val isStatic: Boolean = false

    /**
     * Equality compares the six token fields; isStatic is false in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ThemeModel) {
            if (labelTint == other.labelTint && iconTint == other.iconTint && counterTint == other.counterTint &&
                buttonColorType == other.buttonColorType && buttonSize == other.buttonSize &&
                tagStyle == other.tagStyle
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = labelTint.hashCode()
        result = result * 31 + iconTint.hashCode()
        result = result * 31 + counterTint.hashCode()
        result = result * 31 + buttonColorType.hashCode()
        result = result * 31 + buttonSize.hashCode()
        result = result * 31 + tagStyle.hashCode()
        // The constant false stands for isStatic in the hash.
        result = result * 31 + false.hashCode()
        return result
    }

    /**
     * The printed name is Theme, with isStatic written as false.
     */
    override fun toString(): String {
        return "Theme(labelTint=" + labelTint + ", iconTint=" + iconTint + ", counterTint=" + counterTint +
            ", buttonColorType=" + buttonColorType + ", buttonSize=" + buttonSize + ", tagStyle=" + tagStyle +
            ", isStatic=false)"
    }
}
